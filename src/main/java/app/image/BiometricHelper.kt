/*
 * Groups device checks, number formatting and image helpers. The biometric and widget checks
 * report false when the platform or provider says no or fails. The duration helpers convert
 * between seconds and "HH:MM:SS" text. The bitmap helpers render Views onto white, round corners,
 * and save JPEGs into the shared Pictures folder through MediaStore, optionally passing the new
 * Uri to shareImage, which needs an Activity. uriToFile turns content or file Uris into a File,
 * copying the content into the external cache from API 30.
 */
package app.image

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.biometric.BiometricManager
import androidx.core.net.toFile

import com.blankj.utilcode.util.UriUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.view.showToast

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream

import kotlin.random.Random

/**
 * 生物识别类
 * 帮助类：
 * 提供：
 * 小米设备版本
 * 数值格式化
 * 位图转化
 * 各种图像、View 处理
 */

object BiometricHelper {

    /**
     * 判断设备是否 可用 生物识别技术
     */
    fun canUseBiometric(context: Context): Boolean {
        // Below API 23 the answer is false without asking BiometricManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
        // false.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    // The names callers use for the checks below.
    fun isSupport(context: Context) = canUseBiometric(context)
    fun isAvailable(context: Context) = canUseBiometric(context)
    fun isAuthRequired(context: Context) = canUseBiometric(context)
    /**
     * The JvmName is needed because the getter of the Int.isDarkColor extension property compiles
     * to the same JVM signature, isDarkColor(int). isWholeNumber below has the same clash with its
     * Double getter.
     */
    @JvmName("isDarkColorOf")
    fun isDarkColor(color: Int) = color.isDarkColor
    @JvmName("isWholeNumberOf")
    fun isWholeNumber(value: Double) = value.isWholeNumber
    /**
     * Example: "01:02:05" gives 3725L. The text must have the form parseDurationToSeconds accepts.
     */
    fun parseDuration(duration: String) = parseDurationToSeconds(duration).toLong()

    /**
     * 获取小米系统版本
     */
    fun getMiuiVersion():String? {
        val KEY_MIUI_VERSION_CODE = "ro.miui.version.code_time"
        // The match is exact and case-sensitive. Any other manufacturer gives an empty string, and
        // a failed getprop gives null, so callers see both.
        val manufacturer = Build.MANUFACTURER
        Log.i("checkMIUI", "Build.MANUFACTURER = $manufacturer ,Build.MODEL = ${Build.MODEL}")
        //首先判断是否为小米手机
        return if (!TextUtils.isEmpty(manufacturer) && manufacturer == "Xiaomi"){
            getSystemProperty(KEY_MIUI_VERSION_CODE)
        }else ""
    }

    /**
     * 计算View的大小生成位图
     */
    fun createBitmapFromView(v: View, width: Int, height: Int): Bitmap? {

        // EXACTLY specs force the requested size whatever the layout params are. Laying out at the
        // origin then makes v.width and v.height equal that size, which the bitmap uses.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        v.measure(widthSpec, heightSpec)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawColor(Color.WHITE)
        /** 如果不设置背景的话，View本身会是透明色，这里我们将背景设置为白色，如果不设置会出现灰色背景。  */
        v.draw(c)
        return bitmap
    }

    fun viewToBitmap(v: View): Bitmap? {
        // Uses the view's current size without measuring, so the view must already be laid out. A
        // zero width or height makes createBitmap throw.
        val b: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(Color.WHITE)
        v.draw(c)
        return b
    }

    fun Int.formatDuration(): String {
        // Example: 3725 gives 01:02:05 (3725/3600 = 1, 125/60 = 2, 3725 % 60 = 5). Hours are not
        // capped at 24, so 90000 gives 25:00:00.
        return this.div(3600).padTwoDigits() + ":" + (this % 3600 / 60).padTwoDigits() + ":" + (this % 60).padTwoDigits()
    }

    fun toRoundedBitmap(bitmap: Bitmap, radius:Int): Bitmap? {
        val output = Bitmap.createBitmap(bitmap.width,bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)
        val mPaint = android.graphics.Paint()
        val rect = android.graphics.Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = android.graphics.RectF(rect)
        // drawRoundRect takes a corner radius, so the drawn corners are twice the argument; radius
        // 8 gives 16-pixel corners.
        val round = radius*2f
        mPaint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        mPaint.color = -0xbdbdbe
        // The rounded rect is painted first as a mask on a transparent canvas. With SRC_IN, the
        // bitmap is then kept only where the mask was painted, so the corners outside it stay
        // transparent.
        canvas.drawRoundRect(rectF,round,round,mPaint)

        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, mPaint)
        return output
    }

    fun getSystemProperty(propName: String): String? {
        var line: String
        var input: BufferedReader? = null
        try {
            val p:Process
            // Runs the getprop shell command and keeps only the first line of its output. An
            // IOException from starting the command or reading its output gives null.
            p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            Log.i("getSystemProperty", "Unable to read sysprop $propName", ex)
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    Log.i("getSystemProperty", "Exception while closing InputStream", e)
                }
            }
        }
        return line
    }

    fun Int.padTwoDigits():String{
        // Only 0 to 9 get a leading zero. Negatives and values of 10 or more are returned as they
        // are, so -5 gives "-5".
        return if (this < 0 || this > 9){
            "" + this
        }else "0" + this
    }

    /**
     * 判断设备是否支持详情页面组件
     */
    fun isWidgetDetailPageSupported(context: Context): Boolean {
        val CONTENT_URI = Uri.parse("content://com.miui.personalassistant.widget.external")
        try {
            // A provider call that throws, a null Bundle, or a Bundle without the key all end in
            // false.
            val bundle = context.contentResolver.call(
                CONTENT_URI,
                "isMiuiWidgetDetailPageSupported", null, null
            )
            if (bundle != null) {
                return bundle.getBoolean("isMiuiWidgetDetailPageSupported")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * 判断设备是否支持组件
     */
    fun isWidgetSupported(context: Context): Boolean {
        val CONTENT_URI = Uri.parse("content://com.miui.personalassistant.widget.external")
        try {
            // Same protocol as isWidgetDetailPageSupported, with a different method name and
            // result key.
            val bundle = context.contentResolver.call(
                CONTENT_URI,
                "isMiuiWidgetSupported", null, null
            )
            if (bundle != null) {
                return bundle.getBoolean("isMiuiWidgetSupported")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun parseDurationToSeconds(seconds: String): Int {
        // Expects hours:minutes:seconds. Fewer than three parts throws IndexOutOfBoundsException,
        // non-digits throw NumberFormatException, and extra parts are ignored. Example: "00:10:30"
        // gives 630.
        val times = seconds.split(":")
        return times[0].toInt() * 3600 + times[1].toInt() * 60 + times[2].toInt()
    }

    /**
     * 保存 bitmap 到相册中
     */
    @Throws(IOException::class)
    fun saveBitmapToGallery(context: Context,bitmap: Bitmap){
        val filename = "Box_${System.currentTimeMillis()}.jpg"
        val bitmapCompressFormat = Bitmap.CompressFormat.JPEG
        val relativeLocation = Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.box_english)

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // From Android 10, MediaStore places the file by RELATIVE_PATH. Before that, the folder
        // must exist and the absolute path goes into DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存图片到 Picture 目录
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
        } else {
            // 保存图片到 公共 Picture 目录
            var imagesDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.box_english)
            )

            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }
            values.put(
                MediaStore.MediaColumns.DATA, (Environment.getExternalStorageDirectory()
                    .toString() + "/" + relativeLocation + "/" + filename)
            )
        }

        // When insert returns null, nothing is written and nothing is shared. IOExceptions from
        // opening or writing the stream reach the caller.
        val fileUri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        val outputStream: OutputStream?
        if (fileUri != null) {
            outputStream = context.contentResolver.openOutputStream(fileUri)
            if (outputStream != null) {
                // Quality 100 is the highest JPEG setting. The stream is closed before the Uri is
                // shared.
                bitmap.compress(bitmapCompressFormat, 100, outputStream)
                outputStream.close()
                // Each completed save ends in a share, so the context must be an Activity or
                // shareImage throws.
                shareImage(context, fileUri)
            }

        }
    }

    fun saveBitmapWithName(
        context: Context,
        imgName: String,
        bitmap: Bitmap,
        share: Boolean = false
    ) {
        // Declared outside the try so the finally block can read it. The catch block sets it back
        // to null.
        var fileUri: Uri? = null
        try {
            val bitmapCompressFormat = Bitmap.CompressFormat.JPEG
            val relativeLocation = Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.box_english)

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 保存图片到 Picture 目录
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            } else {
                // 保存图片到 公共 Picture 目录
                var imagesDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.box_english)
                )

                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }
                values.put(
                    MediaStore.MediaColumns.DATA,
                    (Environment.getExternalStorageDirectory()
                        .toString() + "/" + relativeLocation + "/" + imgName)
                )
            }

            fileUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )


            if (fileUri != null) {
                var outputStream = context.contentResolver.openOutputStream(fileUri)
                if (outputStream != null) {
                    bitmap.compress(
                        bitmapCompressFormat,
                        100,
                        outputStream
                    )
                    outputStream.close()
                    // With share set, the success toast is left out because the chooser opens
                    // instead.
                    if (!share) Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            fileUri = null
        } finally {
            // Runs only when no failure was caught and insert returned a Uri.
            if (share && fileUri != null) {
                shareImage(context, fileUri)
            }
        }
    }

    /**
     * 直接分享，不保存到文件中
     */

    fun shareImage(
        context: Context,
        uri: Uri?,
    ) {
        // Any non-Activity context is rejected before the intent is built.
        if (context !is Activity){
            throw java.lang.RuntimeException("context is not Activity")
        }

        try {
            var intent = Intent()
            intent.type = "image/jpeg"
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read and write grant flags let the chosen app open the MediaStore Uri. If the
            // chooser cannot start, the user sees a toast rather than an exception.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
            context.showToast("没有找到相应的App")
        }
    }

    fun uriToFile(context: Context, uri: Uri):File?{
        var file: File? = null
        // Only the content and file schemes are handled. Any other scheme, a null cursor or an
        // empty cursor gives null.
        if (uri.scheme == "content") {
            var cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // From API 30 the content is copied into the external cache. The file name is
                    // a random number from 0 to 9998 followed by the display name, stripped to its
                    // last path segment, so "photo.jpg" may become "4821photo.jpg".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        /** NOTE: 11以上采用读写流的方式 */
                        var inputStream = context.contentResolver.openInputStream(uri)
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        var newFileName =
                            (if (nameIndex >= 0) cursor.getString(nameIndex) else null)
                                ?.let { File(it).name } ?: ""
                        if (inputStream != null) {
                            file =
                                File(context.externalCacheDir!!.absolutePath, Random.nextInt(0, 9999).toString() + newFileName)
                            val outputStream = FileOutputStream(file)
                            val buf = ByteArray(1024)
                            var len: Int
                            len = inputStream.read(buf)
                            while (len != -1) {
                                outputStream.write(buf, 0, len)
                                len = inputStream.read(buf)
                            }
                            outputStream.close()
                            inputStream.close()
                        }
                    } else {
                        /** NOTE: 直接转为文件获取真实路径 */
                        file = UriUtils.uri2File(uri)
                    }
                }
                cursor.close()
            }
        } else if (uri.scheme == "file") {
            file = uri.toFile()
        }
        return file
    }

    /**
     * 判断 页面背景颜色 是否为深色(通过RGB值判断)
     */
    val Int.isDarkColor: Boolean
        get(){
            // Weighted sum of red, green and blue scaled to 0..1 and inverted. White gives 0,
            // black gives 1, and 0.5 or more counts as dark.
            var darkness: Double =
                1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(
                    this
                )) / 255
            return if (darkness >= 0.5) {
                return true // It's a dark color
            } else false
        }

    /**
     * Example: 3.0 and 0.0 give true, 2.5 gives false. Values outside the Int range, NaN and
     * infinities give false, since callers show a whole value through toInt().
     */
    val Double.isWholeNumber: Boolean get() = (this == this.toInt().toDouble())

    val Float.isWholeNumber: Boolean get() = (this == this.toInt().toFloat())

    val @receiver:ColorRes Int.isLightColor:Boolean
        get(){
            // Same weighted sum, unscaled. 127.5 is half of 255, and white gives 255.
            var darkness: Double = (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(
                this
            ))
            return if (darkness>= 127.5) true // It's a bright color
            else false
        }
}
