/*
 * Gathers the app's shared view and context helpers: a one-time consent dialog controlled by a
 * stored flag, toasts, launching apps, URLs and settings, clipboard copy, visibility toggles,
 * screen metrics and a gallery picker. A picker call starts at either pickImages receiver and goes
 * to configureSelector, which styles PictureSelector, attaches the permission-explanation hooks
 * and the record-audio intercept, and turns the chosen media into real paths for the
 * PickResultListener. Permission explanations are views added to the picker fragment's root under
 * DIALOG_PERMISSION_TAG and found again by that tag for removal, so the add and remove sides must
 * use the same tag string.
 */
package com.pridevex.boxapp.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.DialogPrivacyBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView

import app.image.DefaultPrefs
import support.SelectorImageEngine

import app.chooser.BuildInPictureBean
import app.chooser.PickResultListener

import picker.SelectorHost

//region 业务

private fun privacyPolicy(dialog: MaterialDialog, view: View) {
    // Opens the page in the in-app WebActivity through the dialog's context, and the dialog stays
    // open behind it; the view argument is not read.
    val url = "https://docs.example/help/privacy.html"
    WebActivity.start(dialog.context, url, "隐私政策")
}

private fun userAgreement(dialog: MaterialDialog, view: View) {
    val url = "https://docs.example/help/user_agreement.html"
    WebActivity.start(dialog.context, url, "用户协议")
}

//隐私
fun Activity.showPrivacyDialog() {
    // Only the agree button below writes "show_privacy" as true, so the dialog appears on every
    // call until the user agrees and never after that; when the flag is absent it reads as false.
    if (DefaultPrefs.getBoolean("show_privacy", false)) {
        return
    }

    val dialog = MaterialDialog(this).apply materialDialog@{
        cornerRadius(res = R.dimen.dialog_corner_radius)
        // With both cancel options off, the user can leave the dialog only through one of its two
        // buttons.
        cancelable(false)
        cancelOnTouchOutside(false)
        val dialogPrivacyBinding = DialogPrivacyBinding.inflate(layoutInflater, null, false).apply {
            // This assignment adds the underline flag to the existing paint flags,
            // keeping the others in place.
            privacyPolicyReadTv.paint.flags = privacyPolicyReadTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            userAgreementReadTv.paint.flags = userAgreementReadTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG

            // Inside this apply block `this` is the binding, so the labelled receiver is needed to
            // hand the MaterialDialog itself to the link handlers.
            privacyPolicyReadTv.setOnClickListener {
                privacyPolicy(this@materialDialog, it)
            }
            userAgreementReadTv.setOnClickListener {
                userAgreement(this@materialDialog, it)
            }
        }
        customView(view = dialogPrivacyBinding.root, noVerticalPadding = true)
        positiveButton(text = "同意并使用") {
            // The flag is saved before crash reporting starts, so the consent holds for later
            // launches too.
            DefaultPrefs.putBoolean("show_privacy", true)
            App.instance.apply {
                // The type check smart-casts App.instance to App so that initCrashReportIfAgreed
                // can be called on it.
                if (this is App) {
                    initCrashReportIfAgreed()
                }
            }
            dismiss()
        }

        negativeButton(text = "拒绝并退出") {
            // Refusing finishes this activity and the activities below it in the task with the
            // same affinity, and it leaves the flag unset, so the dialog shows again on the next
            // call.
            this@showPrivacyDialog.finishAffinity()
        }
    }
    dialog.show()
}


//endregion 业务

//region 用户单向反馈提示

fun Fragment.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    // requireContext throws IllegalStateException when the fragment is not attached, so this
    // overload must only be called while the fragment is attached.
    Toast.makeText(requireContext(), content, duration).show()
}

fun View.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, content, duration).show()
}

fun Context.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, content, duration).show()
}

/**
 * Both showMessage overloads pass the text on as a short toast.
 */
fun View.showMessage(content: String) = showToast(content)

fun Fragment.showMessage(content: String) = showToast(content)

//endregion 用户单向反馈提示

//region 跳转

@SuppressLint("QueryPermissionsNeeded")
fun Context.openApp(packageName: String): Unit? {
    // getLaunchIntentForPackage returns null when the package is missing or has no launchable
    // activity; nothing is started then and the function returns null instead of Unit, which lets
    // callers detect the failure.
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    return intent?.let {
        startActivity(it)
    }
}

//打开url
fun Context.openUrl(url: String, title: String = "") {
    // When the preference was never written, the default true sends the URL to the built-in
    // browser.
    val openInBuildInBrowser = DefaultPrefs.getBoolean("use_build_in_browser",  true)
    if (openInBuildInBrowser) {
        //内置浏览器
        WebActivity.start(this, url, title)
    } else {
        //外部浏览器陈打开
        openUrlExternally(url)
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, and any exception, such as
 * no app handling the URI, is caught and only printed.
 */
private fun Context.openUrlExternally(url: String) {
    try {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//endregion 跳转

//region 剪切板
fun Context.copy(text: String, label: String = "Box") {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label describes the clip, and setting it as the primary clip replaces whatever was on
    // the clipboard before.
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
}

//endregion 剪切板

//region 显示和隐藏

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE removes the view from layout so it takes no space, while makeInvisible keeps the view's
 * space.
 */
fun View.hideView() {
    visibility = View.GONE
}

//endregion 显示和隐藏

//region 滑动灵敏度

// 通过反射将 ViewPager2 内部 RecyclerView 的 touchSlop 放大 6 倍，降低横向滑动灵敏度
fun ViewPager2.reduceDragSensitivity() {
    // Reflection reads ViewPager2's declared field "mRecyclerView" and casts its value to
    // RecyclerView. getDeclaredField throws NoSuchFieldException if no field has that name.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    // The same reflection reads RecyclerView's private touch slop, the distance a finger must
    // travel before a drag begins.
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The current slop is multiplied, so a slop of 8 px becomes 48 px, and a second call on the
    // same pager would raise it again to 288 px.
    touchSlopField.set(recyclerView, touchSlop * 6)
}

//endregion 滑动灵敏度

//region 图片选择

fun Fragment.pickImages(
    maxSelectNum: Int = 1,
    callback: PickResultListener,
    selectMimeType: Int = SelectMimeType.ofImage()
) {
    // The selector is bound to the fragment and requireContext supplies the style colours, so the
    // fragment must be attached.
    val pictureSelector = PictureSelector.create(this)
    configureSelector(
        pictureSelector, SelectorHost(this), requireContext(),
        maxSelectNum, callback, selectMimeType
    )
}

fun AppCompatActivity.pickImages(
    maxSelectNum: Int = 1,
    callback: PickResultListener,
    selectMimeType: Int = SelectMimeType.ofImage()
) {
    val pictureSelector = PictureSelector.create(this)
    configureSelector(
        pictureSelector, SelectorHost(this), this,
        maxSelectNum, callback, selectMimeType
    )
}

// The names other callers use for the same picks.
fun AppCompatActivity.pickImagesFromActivity(
    mode: Int = 1,
    listener: PickResultListener,
    selectMimeType: Int = SelectMimeType.ofImage()
) = pickImages(mode, listener, selectMimeType)

/**
 * The plain functions forward to the extensions and always use the default image mime type.
 */
fun pickImagesFromActivity(activity: AppCompatActivity, maxSize: Int = 1, callback: PickResultListener) =
    activity.pickImages(maxSize, callback)

fun pickImagesFromFragment(fragment: Fragment, maxSize: Int = 1, callback: PickResultListener) =
    fragment.pickImages(maxSize, callback)

/** The built-in covers: free ones first, then the pro ones that need the paid version. */
fun defaultCovers(): List<BuildInPictureBean> = (1..4).map { BuildInPictureBean(coverUri("cover_free_$it")) }

/**
 * Returns the four pro covers with isPro set; defaultCovers returns only the four free ones, so
 * callers join the two lists themselves.
 */
fun otherCovers(): List<BuildInPictureBean> = (1..4).map { BuildInPictureBean(coverUri("cover_pro_$it"), isPro = true) }

/**
 * Addresses a drawable by name; for example "cover_pro_2" becomes a URI ending in
 * "/drawable/cover_pro_2" under the app's package, so App.instance must already exist.
 */
private fun coverUri(name: String) = "android.resource://${App.instance.packageName}/drawable/$name"

fun removeViewByTag(tagName: String, viewGroup: ViewGroup) {
    // findViewWithTag returns the first view with the tag, so each added explanation view needs
    // its own removal call.
    viewGroup.removeView(viewGroup.findViewWithTag(tagName))
}

private fun configureSelector(
    pictureSelector: PictureSelector,
    selectorHost: SelectorHost,
    context: Context,
    maxSelectNum: Int = 1,
    callback: PickResultListener,
    selectMimeType: Int = SelectMimeType.ofImage()
) {
    // The max-select mask greys out further items once maxSelectNum is reached, and GIF and WebP
    // files are listed together with other images.
    pictureSelector.openGallery(selectMimeType)
        .setSelectorUIStyle(createPictureSelectorStyle(context))
        .setMaxSelectNum(maxSelectNum)
        .isMaxSelectEnabledMask(true)
        .isGif(true)
        .isWebp(true)
        .isDirectReturnSingle(true) // 单选时直接返回结果
        .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
            override fun onPermissionDescription(
                fragment: Fragment,
                permissionArray: Array<String>
            ) {
                // The explanation is added only when the picker fragment's root is a ViewGroup,
                // because addPermissionExplainView adds a child to it.
                val view = fragment.requireView()
                if (view is ViewGroup) {
                    addPermissionExplainView(DIALOG_PERMISSION_TAG, view, permissionArray)
                }
            }

            override fun onDismiss(fragment: Fragment) {
                val view = fragment.requireView()
                removeViewByTag(DIALOG_PERMISSION_TAG, view as ViewGroup)
            }
        })
        .setRecordAudioInterceptListener { fragment, requestCode ->
            requestRecordAudioPermission(
                context, DIALOG_PERMISSION_TAG, fragment, requestCode
            )
        }
        .setImageEngine(SelectorImageEngine.getInstance())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Each selected item is reduced to its realPath, and a null result becomes an
                // empty list, so the listener always receives a list.
                callback.onResult(result?.map { it.realPath } ?: emptyList())
            }

            override fun onCancel() {
                callback.onCancel()
            }
        })
}

/**
 * Sets the title bar arrow and back icons, white text for selected items and the 9b colour for
 * unselected ones in both the preview bar and the grid, plus the selection-count background.
 */
private fun createPictureSelectorStyle(context: Context): PictureSelectorStyle {
    val themeStyle = PictureSelectorStyle()
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_default_arrow
    titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_back
    val bottomBarStyle = BottomNavBarStyle()
    bottomBarStyle.bottomPreviewSelectTextColor =
        ContextCompat.getColor(context, R.color.ps_color_white)
    bottomBarStyle.bottomPreviewNormalTextColor =
        ContextCompat.getColor(context, R.color.ps_color_9b)
    bottomBarStyle.bottomSelectNumResources = R.drawable.shape_picture_selector_bg_normal
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.selectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_9b)
    themeStyle.apply {
        this.titleBarStyle = titleBarStyle
        this.bottomBarStyle = bottomBarStyle
        this.selectMainStyle = selectMainStyle
    }
    return themeStyle
}

//endregion  图片选择

//region 屏幕尺寸

val Any.screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Like screenWidth, this reads the system Resources instead of the receiver, which is why it is
 * declared on Any; getScreenHeight below uses the context's own resources.
 */
val Any.screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

val Activity.statusBarHeight: Int
    get() {
        // The top of the window's visible frame is taken as the status bar height, so the value
        // only makes sense after the decor view has been laid out with the status bar showing.
        val rectangle = Rect()
        val window = window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }
//endregion 屏幕尺寸

//region 权限
private const val DIALOG_PERMISSION_TAG = "permission_explain_view"
fun addPermissionExplainView(
    @Suppress("SameParameterValue") tagName: String,
    viewGroup: ViewGroup,
    permissionArray: Array<String>,
    marginTopHigh: Boolean = false
) {
    // Padding and margins are given in dp and turned into pixels for this context's density.
    val dp10 = DensityUtil.dip2px(viewGroup.context, 10f)
    val dp15 = DensityUtil.dip2px(viewGroup.context, 15f)
    val dp25 = DensityUtil.dip2px(viewGroup.context, 25f)
    val tvTip = MediumBoldTextView(viewGroup.context).apply {
        tag = tagName
        textSize = 14f
        setTextColor(Color.parseColor("#333333"))
        setPadding(
            dp10, dp15, dp10, dp15
        )
    }

    val explain: String
    val name: String
    // Only the first permission chooses the text, so an empty array throws
    // ArrayIndexOutOfBoundsException; either location permission shares one text, and every
    // permission not listed, storage included, falls through to the storage text.
    when (permissionArray[0]) {
        PermissionConfig.CAMERA[0] -> {
            name = "相机权限使用说明"
            explain =
                "$name\n用于调用系统相机应用进行拍照并保存该照片，拍照后可以在图库中选择该照片进行保存使用。"
        }

        Manifest.permission.RECORD_AUDIO -> {
            name = "录音权限使用说明"
            explain =
                "$name\n用于调用系统录音功能进行声音采集，保存后可以在列表中选择该录音进行保存使用。"
        }

        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
            name = "位置权限使用说明"
            explain =
                "$name\n用于获取该设备的位置信息以及设备附近周围的位置信息等场景中读取和保存位置信息。"

        }

        else -> {
            name = "存储权限使用说明"
            explain =
                "$name\n用于在添加笔记中，添加图片、视频、音频，修改盒子封面，修改用户头像等场景中读取和写入相册和文件内容。"
        }
    }


    // The spans cover only the heading, indices 0 to name.length, which ends at the newline; that
    // heading is drawn at 16 dp, while the body keeps the 14sp size set above.
    val startIndex = 0
    val endIndex = startIndex + name.length
    val spannableString = SpannableStringBuilder(explain).apply {
        setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16f)),
            startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    tvTip.text = spannableString
    tvTip.background =
        ContextCompat.getDrawable(viewGroup.context, R.drawable.shape_bg_dialog_permission_explain)
    val layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // These are ConstraintLayout params anchored under the view with id title_bar, so the
        // parent is expected to be a ConstraintLayout holding that id; marginTopHigh adds a top
        // margin of 25 + 10 = 35 dp.
        topToBottom = R.id.title_bar
        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        leftMargin = dp10
        rightMargin = dp10
        if (marginTopHigh) {
            topMargin = dp25 + dp10
        }
    }
    viewGroup.addView(tvTip, layoutParams)
}

fun requestRecordAudioPermission(
    localContext: Context,
    explainViewTag: String,
    fragment: Fragment,
    requestCode: Int
) {
    // When permission is already granted, the recorder opens at once and no explanation view is
    // shown.
    val isGranted =
        ContextCompat.checkSelfPermission(
            localContext,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    if (isGranted) {
        launchRecordSound(fragment, requestCode, localContext)
    } else {
        val permissionArray = arrayOf(Manifest.permission.RECORD_AUDIO)
        // The explanation stays on screen while the system prompt is pending, and both callbacks
        // remove it by the same tag before going on.
        addPermissionExplainView(
            explainViewTag, fragment.requireView() as ViewGroup, permissionArray
        )
        PermissionChecker.getInstance().requestPermissions(
            fragment,
            permissionArray,
            object : PermissionResultCallback {
                override fun onGranted() {
                    removeViewByTag(explainViewTag, fragment.requireView() as ViewGroup)
                    launchRecordSound(fragment, requestCode, localContext)
                }

                override fun onDenied() {
                    removeViewByTag(explainViewTag, fragment.requireView() as ViewGroup)
                }
            }
        )
    }
}

private fun launchRecordSound(
    fragment: Fragment, requestCode: Int, localContext: Context
) {
    // resolveActivity checks that an installed app handles RECORD_SOUND_ACTION; the recording then
    // comes back to the fragment's onActivityResult under requestCode.
    val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        fragment.startActivityForResult(intent, requestCode)
    } else {
        localContext.showToast("没有录音应用，无法录制音频")
    }
}

fun Context.openAppSettings() {
    // Opens this app's details page in system settings through a "package" URI built from its own
    // package name, and NEW_TASK lets a non-activity context start it.
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}
//endregion 权限
