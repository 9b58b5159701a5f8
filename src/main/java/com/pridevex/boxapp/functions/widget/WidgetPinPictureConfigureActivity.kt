/*
 * Configures a picture widget. It finds the widget id and shows any picture already saved for that
 * id. The user picks one image and crops it square with UCrop, and the crop result comes back
 * through onActivityResult, which records the file path and enables the save menu item. Saving
 * stores the path under a key for that widget, sends an update broadcast naming only that id to
 * WidgetPinPictureProvider, and returns RESULT_OK with the id.
 */
package com.pridevex.boxapp.functions.widget

import android.Manifest
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityWidgetPinPictureConfigureBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import extensions.toast
import media.isContentUri
import picker.ImagePickCallback
import picker.ImagePicker
import utils.KeyValueStore
import utils.PreferenceStore
import utils.loadImage
import java.io.File

class WidgetPinPictureConfigureActivity : BaseActivity<ActivityWidgetPinPictureConfigureBinding>() {
    /**
     * Stays null until initData runs; saveWidget dereferences it with !!.
     */
    private var widgetId: Int? = null
    /**
     * Either the path loaded for this widget in initData or the absolute path of a freshly cropped
     * file; saveWidget requires it to be non-null.
     */
    private var picturePath: String? = null

    companion object {
        const val DEFAULT_CODE = 10
    }

    override fun initData() {
        ImagePicker.init(this)

        // The elvis fallback covers an intent with no extras bundle at all, where getInt is never
        // reached.
        widgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        Log.i("TAG", "------initData : $widgetId")
        // If the standard extra is missing, a second extra named "customExtras" is tried before
        // giving up.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetId = intent.getIntExtra("customExtras", AppWidgetManager.INVALID_APPWIDGET_ID)
        }
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Must match the key built in saveWidget; for widget id 7 both give
            // "app_widget_pin_picture_path_7".
            val key = "app_widget_pin_picture_path_$widgetId"
            picturePath = KeyValueStore.getString(key)
            binding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save).isEnabled = true
            loadImage(binding.widgetPinPicturePreview.widgetPinPictureIv, picturePath, radius = resources.getDimension(R.dimen.app_widget_radius).toInt())
        }
        binding().widgetPinPictureImageBt.setOnClickListener {
            // Allows at most one image, so only list[0] is used.
            ImagePicker.pickImages(this, 1, object : ImagePickCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        val path = list[0]
                        val uri = if (isContentUri(path)) Uri.parse(path) else Uri.fromFile(File(path))
                        // The timestamp gives every crop its own cache file instead of overwriting
                        // an earlier one.
                        val outputUri = Uri.fromFile(File(App.instance().externalCacheDir, "${System.currentTimeMillis()}.jpeg"))
                        UCrop.of(uri, outputUri)
                            .withAspectRatio(1.0F, 1.0F)
                            .withOptions(createCropOptions())
                            .start(this@WidgetPinPictureConfigureActivity)
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    override fun initView() {
        // Set first so that leaving before saving reports cancellation to the widget host.
        setResult(RESULT_CANCELED)
        binding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save).isEnabled = false
        binding().widgetPinPictureToolbar.setNavigationOnClickListener {
            finish()
        }
        binding().widgetPinPictureToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_widget_save -> saveWidget()
            }
            true
        }
        // Storage permissions are requested only when the "show_privacy" preference is true; the
        // wallpaper is shown behind the preview only if every permission is granted.
        if (PreferenceStore.getBoolean("show_privacy", false)) {
            PermissionX.init(this).permissions(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val wallpaperManager = WallpaperManager.getInstance(this)
                        val wallpaperDrawable = wallpaperManager.drawable
                        loadImage(binding().widgetPinPictureWallpaperIv, wallpaperDrawable)
                    }
                }
        }
    }

    /**
     * Requires widgetId and picturePath to be set; the !! calls throw otherwise.
     */
    private fun saveWidget() {
        val key = "app_widget_pin_picture_path_$widgetId"
        KeyValueStore.putString(key, picturePath!!)
        val intent = Intent(this, WidgetPinPictureProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId!!))
        }
        sendBroadcast(intent)

        val result = Intent().apply {
            // The widget host reads EXTRA_APPWIDGET_ID from the result to know which widget
            // finished configuring.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId!!)
        }
        setResult(RESULT_OK, result)

        toast(this, "更新中...")
        finish()
    }

    private fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options().apply {
            y(Color.GRAY)
            z(R.drawable.ic_return)
            q(true)
            setAllowedGestures(3, 3, 0)
            // Caps the cropped image at 1000 by 1000 pixels.
            withMaxResultSize(1000, 1000)
            f(false)
        }
        return options
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer branch tests the result code and the inner one the request code; 69 is the
        // request code UCrop uses when started with an activity.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    69 -> data?.let {
                        val responseUri = UCrop.getOutput(it)!!
                        val path = responseUri.path
                        // Stored as an absolute path string, the same form saveWidget writes and
                        // initData reads back.
                        picturePath = File(path).absolutePath
                        if (!picturePath.isNullOrEmpty()) {
                            binding.widgetPinPicturePreview.widgetPinPictureIv.apply {
                                val radius = this@WidgetPinPictureConfigureActivity.resources.getDimension(R.dimen.app_widget_radius).toInt()
                                loadImage(this, picturePath, radius = radius)
                            }
                            // The save item is enabled only after a crop produced a non-empty
                            // path.
                            binding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save).isEnabled = true
                        }
                    }
                }
            }
            // 裁剪失败
            96 -> if (requestCode == 69) {
                // A failed crop disables saving.
                val e = UCrop.getError(data!!)!!
                e.printStackTrace()
                binding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save).isEnabled = false
            }
        }
    }
}
