/*
 * Configuration screen for a picture widget. The user either picks one image, which UCrop crops
 * square into a new cache file, or chooses an entry from WidgetPictureBoxItemDialog. Either way
 * picturePath is set, previewed with rounded corners, and Save is enabled. Save writes the path to
 * MultiProcessPrefs under "app_widget_pin_picture_path_" plus the widget id, broadcasts an update
 * to WidgetPinPictureProvider and returns RESULT_OK. The widget id and picturePath are the state
 * shared by the listeners, onActivityResult and saveWidget.
 */
package com.pridevex.boxapp.functions.widget.picture

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import app.chooser.PickResultListener
import app.image.MultiProcessPrefs
import app.image.OnItemClickListener
import app.image.loadImage
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityWidgetPinPictureConfigureBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.pickImagesFromActivity
import com.pridevex.boxapp.view.showPrivacyDialog
import com.pridevex.boxapp.view.showToast
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * 图片小部件配置activity
 */
class WidgetPinPictureConfigureActivity
    : BaseActivity<ActivityWidgetPinPictureConfigureBinding>() {

    // After initListeners this is never null, because the lookup falls back to
    // INVALID_APPWIDGET_ID.
    private var appWidgetId: Int? = null
    // The path shown in the preview and written by Save; it is set from stored prefs, a crop
    // result or the picture box dialog.
    private var picturePath: String? = null

    companion object {
        const val REQUEST_CODE = 10
    }

    override fun initListeners() {
        showPrivacyDialog()
        // This is INVALID when the extras are missing or lack the system widget id.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        Log.i(
            "TAG",
            "------initData : $appWidgetId"
        )

        // Falls back to the "customExtras" key when the system extra gave no valid id; if that key
        // is also absent, the id stays INVALID_APPWIDGET_ID.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            appWidgetId =
                this.intent.getIntExtra("customExtras", AppWidgetManager.INVALID_APPWIDGET_ID)
        }
        // appWidgetId cannot be null here, so this branch runs for any valid id: the saved path is
        // loaded into the preview, and Save is enabled so the widget can be saved again unchanged.
        if (appWidgetId == null ||
            appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID
        ) {
            val preferenceKey = "app_widget_pin_picture_path_" + appWidgetId
            picturePath = MultiProcessPrefs.getString(preferenceKey)
            requireBinding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save)
                .setEnabled(true)
            binding.widgetPinPicturePreview.widgetPinPictureIv.loadImage(
                imageUrl = picturePath,
                radius = resources.getDimension(R.dimen.app_widget_radius).toInt()
            )
        }

        requireBinding().widgetPinPictureImageBt.setOnClickListener {
            pickImagesFromActivity(1, object : PickResultListener {
                override fun onResult(selectResults: MutableList<String>) {
                    // Only the first result is used, since one image was requested; an empty list
                    // changes nothing.
                    if (selectResults.isEmpty())
                        return

                    val resultPath = selectResults[0]
                    // Content URIs are parsed as they are, while plain file paths are wrapped into
                    // a file Uri for UCrop.
                    val source = if (PictureMimeType.isContent(resultPath))
                        Uri.parse(resultPath) else Uri.fromFile(File(resultPath))
                    // Each crop writes a new timestamp-named JPEG into the external cache dir at a
                    // 1:1 ratio, and the result comes back through onActivityResult with
                    // UCrop.REQUEST_CROP.
                    UCrop.of(
                        source,
                        Uri.fromFile(
                            File(
                                App.getInstance().externalCacheDir,
                                System.currentTimeMillis().toString() + ".jpeg"
                            )
                        )
                    )
                        .withAspectRatio(1f, 1f)
                        .withOptions(buildCropOptions())
                        .start(this@WidgetPinPictureConfigureActivity)
                }

                override fun onCancel() {
                }
            })
        }
        binding.widgetPinPictureBoxImageBt.setOnClickListener {
            val dialog = WidgetPictureBoxItemDialog.newInstance()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
            dialog.setOnItemClickListener(object : OnItemClickListener<String> {
                override fun onItemClick(view: View, data: String, position: Int) {
                    // The dialog's string is used directly as the path, without cropping, and
                    // previewed with centerCrop.
                    picturePath = data
                    binding.widgetPinPicturePreview.widgetPinPictureIv.loadImage(
                        imageUrl = picturePath,
                        centerCrop = true,
                        radius = resources.getDimension(R.dimen.app_widget_radius).toInt()
                    )
                    requireBinding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save)
                        .setEnabled(true)
                }
            })
        }
    }

    private fun buildCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarCancelDrawable(R.drawable.ic_return)
        options.setStatusBarColor(Color.GRAY)
        options.setHideBottomControls(true)
        options.setAllowedGestures(
            UCropActivity.ALL, UCropActivity.ALL,
            UCropActivity.NONE
        )
        options.withMaxResultSize(1000, 1000)
        options.setCircleDimmedLayer(false)
        return options
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled crops are ignored, and Save keeps its current state.
        if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                RESULT_OK -> {
                    // A missing result intent leaves picturePath and Save as they were.
                    if (data != null) {
                        val resultUri = UCrop.getOutput(data)
                        // The output Uri is the file Uri passed to UCrop.of, so its path is the
                        // cropped cache file.
                        picturePath = File(resultUri!!.path).absolutePath
                        if (!picturePath.isNullOrEmpty()) {
                            binding.widgetPinPicturePreview.widgetPinPictureIv.loadImage(
                                imageUrl = picturePath,
                                radius = resources.getDimension(R.dimen.app_widget_radius).toInt()
                            )
                            requireBinding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save)
                                .setEnabled(true)
                        }
                    }
                }
                // A crop error disables Save even if an earlier picture was chosen, though
                // picturePath keeps that earlier value.
                UCrop.RESULT_ERROR -> {
                    UCrop.getError(data!!)!!.printStackTrace()
                    requireBinding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save)
                        .setEnabled(false)
                }
            }
        }
    }

    override fun initViews() {
        // Setting RESULT_CANCELED first means that leaving by back or navigation before Save
        // reports a cancelled configuration to the widget host.
        setResult(Activity.RESULT_CANCELED)
        requireBinding().widgetPinPictureToolbar.menu.findItem(R.id.menu_widget_save)
            .setEnabled(false)
        requireBinding().widgetPinPictureToolbar.setNavigationOnClickListener {
            finish()
        }
        // The listener returns true for every item, so every menu click counts as handled.
        requireBinding().widgetPinPictureToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_widget_save) {
                saveWidget()
            }
            true
        }
    }

    // The explicit ACTION_APPWIDGET_UPDATE broadcast makes the provider redraw this id at once,
    // and RESULT_OK with EXTRA_APPWIDGET_ID then tells the host that configuration succeeded.
    // Example: id 7 stores the path under "app_widget_pin_picture_path_7".
    private fun saveWidget() {
        val preferenceKey = "app_widget_pin_picture_path_" + appWidgetId
        MultiProcessPrefs.putString(preferenceKey, picturePath!!)
        val context = this@WidgetPinPictureConfigureActivity
        val updateIntent = Intent(context, WidgetPinPictureProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId!!))
        }
        this@WidgetPinPictureConfigureActivity.sendBroadcast(updateIntent)
        //【结果通知系统】表明用户是进入配置页面，成功配置后返回
        this.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId!!)
        )
        showToast("更新中")
        finish()
    }

    // Back only finishes, so the result stays RESULT_CANCELED unless saveWidget already set
    // RESULT_OK.
    override fun onBackPressed() {
        finish()
    }
}
