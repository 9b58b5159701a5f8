/*
 * Shows a two-item dialog that downloads the image at url and either saves it to the device
 * gallery with a toast, or saves it and passes the stored Uri to BiometricHelper.shareImage.
 * showOptionsDialog turns the chosen item into the share flag for requestSaveImage.
 * requestSaveImage goes straight to saveImageToGallery on Android 10 and above, and on older
 * versions first asks for the write-storage permission through PermissionX. saveImageToGallery
 * loads a Bitmap with Glide, inserts a MediaStore row, writes the JPEG into it, and in share mode
 * then hands that row on.
 */
package app.preview

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.pridevex.boxapp.R

import app.image.BiometricHelper
import com.permissionx.guolindev.PermissionX

import java.io.File

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable

class ImagePreviewOverlay(
    val context: Context,
    val url: String
) {

    /** 检查存储权限并保存图片 */
    private fun requestSaveImage(
        image: String,
        share: Boolean = false
    ) {
        // With any Context other than a FragmentActivity, both branches are skipped and nothing is
        // saved or shown.
        if (context is FragmentActivity) {
            // From Q on, the file is placed through RELATIVE_PATH in MediaStore, so no permission
            // is requested; below Q the row carries an absolute DATA path in shared storage, which
            // needs WRITE_EXTERNAL_STORAGE.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                saveImageToGallery(image, share)
            }else{
                PermissionX.init(context)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            saveImageToGallery(image, share)
                        }
                    }
            }
        }
    }

    /** 将网络图片下载并保存到系统相册 */
    private fun saveImageToGallery(image: String, share: Boolean = false) {
        // uri lives outside the try so the catch can delete a failed row and finally can decide
        // whether to share it.
        var uri: Uri? = null
        // Loading is asynchronous, so the save runs later in onResourceReady; no load-failure
        // callback is overridden, so a failed download saves nothing and shows no message.
        Glide.with(context).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                result: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                try {
                    // The millisecond timestamp gives each save its own name, such as
                    // Box_<millis>.jpg.
                    val displayName = "Box_${System.currentTimeMillis()}.jpg"
                    val mimeType = "image/jpeg"
                    val compressFormat = Bitmap.CompressFormat.JPEG

                    // 目标相对路径：Pictures/应用名
                    val relativePath =
                        Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.box_english)

                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                relativePath
                            )
                        } else {
                            // Android 9及以下版本，手动创建目录
                            val directoryFile = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                ),
                                context.getString(R.string.box_english)
                            )
                            if (!directoryFile.exists()) {
                                directoryFile.mkdirs()
                            }
                            // The path is the external storage root plus relativePath plus the
                            // file name, so the file lands in the directory created just above.
                            val path = Environment
                                .getExternalStorageDirectory()
                                .path + "/" + relativePath + "/" + displayName
                            put(MediaStore.MediaColumns.DATA, path)
                        }
                    }

                    uri = context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )

                    uri?.let {
                        context.contentResolver.openOutputStream(it)?.let { outputStream ->
                            // 保存文件
                            result.compress(
                                compressFormat,
                                100,
                                outputStream
                            )
                            outputStream.close()

                            // In share mode no success toast is shown, because the share step
                            // follows instead.
                            if (!share) {
                                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                } catch (_: Exception) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                    // Deleting the inserted row keeps an empty or partial entry out of the
                    // gallery, and clearing uri stops finally from sharing it.
                    uri?.let { context.contentResolver.delete(it, null, null) }
                    uri = null
                } finally {
                    // A caught failure has cleared uri, so only a written image is shared.
                    if (share) {
                        // If insert returned null, uri is null and nothing is shared.
                        uri?.let {
                            BiometricHelper.shareImage(context, it)
                        }
                    }
                }
            }
        })
    }


    /** 显示操作项 */
    fun showOptionsDialog() {
        MaterialDialog(context).show {
            title(text = "操作")
            listItems(
                items = listOf(
                    "下载",
                    "分享"
                )
            ) { _, _, text ->
                if (text == "下载") {
                    requestSaveImage(url, false)
                } else if (text == "分享") {
                    requestSaveImage(url, true)
                }
            }
        }
    }
}
