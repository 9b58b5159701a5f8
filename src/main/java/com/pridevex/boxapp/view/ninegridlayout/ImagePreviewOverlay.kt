/*
 * Offers a two-item action menu for one Image and, once storage permission is granted, downloads
 * its url with Glide and writes the bitmap as a JPEG into the shared Pictures collection through
 * MediaStore. Control runs from showDialog to action to saveImage. The share flag passes through
 * unchanged and, at the end of the Glide callback, decides whether the saved row goes to
 * Utils.shareImage or a success toast is shown.
 */
package com.pridevex.boxapp.view.ninegridlayout

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pridevex.boxapp.R
import com.pridevex.boxapp.utils.Utils
import com.permissionx.guolindev.PermissionX

import java.io.File
import java.io.IOException

import dorvalix.util.ktx.ext.toast

class ImagePreviewOverlay(val context: Context, val image: Image){

   /**
    * Items are matched by their text, so renaming an entry in the list without changing the
    * comparisons below makes that entry do nothing.
    */
   fun showDialog(){

       MaterialDialog(context).show {
           title(text = "操作")
           listItems(items = listOf("下载","分享")) { dialog,index,text->
               if(text=="下载"){
                   action(image)
               }else if(text=="分享"){
                   action(image,true)
               }
           }
       }
   }


    /**
     * The request needs a FragmentActivity; with any other Context, or when the permission is
     * refused, the call returns silently with nothing saved or shared.
     */
    private fun action(image: Image, isShare:Boolean=false) {
        if (context is FragmentActivity) {
            PermissionX.init(context)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        saveImage(image,isShare)
                    }
                }
        }
    }



    private fun saveImage(image:Image,isShare:Boolean=false){

        // This is declared outside the callback so the finally block can share the inserted row.
        // A failed save clears it first.
        var uri:Uri?=null

        // Work starts only once the bitmap has loaded, and the row is inserted inside the
        // callback, so a load that never delivers a bitmap inserts nothing.
        Glide.with(context).asBitmap().load(image.url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // The millisecond timestamp keeps names distinct between saves, giving
                        // names such as Box_<millis>.jpg.
                        val fileName = "Box_${System.currentTimeMillis()}.jpg"
                        val compressFormat = Bitmap.CompressFormat.JPEG
                        val path = Environment.DIRECTORY_PICTURES + "/" +
                                context.getString(R.string.box_english)
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        // From API 29 the provider places the file from RELATIVE_PATH; older
                        // versions take an absolute DATA path, so the folder must already exist,
                        // giving <external root>/Pictures/<box_english value>/Box_<millis>.jpg.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, path)
                        } else {
                            val file = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                ), context.getString(R.string.box_english)
                            )
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            val externalStorageDirectory = Environment.getExternalStorageDirectory()
                            values.put(
                                MediaStore.Images.Media.DATA,
                                "${externalStorageDirectory.path}/$path/$fileName"
                            )
                        }

                        uri=context.contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                            )

                        // A null uri means the provider refused the row; nothing is written, no
                        // toast shows and sharing is skipped.
                        if(uri!=null){
                            val mes = context.contentResolver.openOutputStream(uri!!)
                                ?: throw IOException()
                            if (mes != null) {
                                // Quality 100 is the highest JPEG setting; a false result is
                                // turned into an exception so the catch removes the half-written
                                // row.
                                val written = resource.compress(compressFormat, 100, mes)
                                mes.close()
                                if (!written) throw IOException()
                                if(!isShare){
                                    toast(context, "保存成功")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showLong("保存失败")
                        // The row is copied out before clearing uri so the finally block sees null
                        // and shares nothing, while the delete still reaches the inserted entry.
                        val failed = uri
                        uri = null
                        failed?.let { context.contentResolver.delete(it, null, null) }
                    }finally {
                        // Sharing runs in finally, so it happens whenever a uri was inserted and
                        // the bitmap was written.
                        if(isShare){
                            if(uri!=null){
                                Utils.shareImage(context, uri!!)
                            }
                        }
                    }
                }
            })
    }
}
