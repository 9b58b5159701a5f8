package app.shortcut

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.ImageUtils

@RequiresApi(api = Build.VERSION_CODES.O)
fun isOreoOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * 设置快捷方式图标 支持OREO自适应
 *
 * @param resId       图标ID
 * @param context     上下文
 * @param isAdaptive  是否自适应(仅对Android O以上的版本生效)
 * @return [ShortcutInfoCompat.Builder]
 * @see ImageUtils.drawable2Bitmap
 * @see IconCompat.createWithAdaptiveBitmap
 */
fun ShortcutInfoCompat.Builder.setIconResource(
    @DrawableRes resId: Int,
    context: Context,
    isAdaptive: Boolean = true,
): ShortcutInfoCompat.Builder {
    // The drawable is resolved with the application context's theme, not the theme of the passed
    // context.
    val drawable = ImageUtils.drawable2Bitmap(
        ResourcesCompat.getDrawable(context.resources, resId, context.applicationContext.theme)
    )
    return this.setIconBitmap(
        drawable,
        context,
        isAdaptive
    )
}


/**
 * 设置快捷方式图标 支持OREO自适应
 *
 * @param bitmap      bitmap
 * @param context     context
 * @param isAdaptive  是否自适应(仅对Android O以上的版本生效)
 * @return [ShortcutInfoCompat.Builder]
 * @see IconCompat.createWithAdaptiveBitmap
 */
fun ShortcutInfoCompat.Builder.setIconBitmap(
    bitmap: Bitmap,
    context: Context,
    isAdaptive: Boolean = true,
): ShortcutInfoCompat.Builder {
    // Adaptive processing runs only when requested and on Android O or later; otherwise the bitmap
    // is used unchanged.
    if (isAdaptive && isOreoOrLater()) {
        this.setIcon(IconCompat.createWithAdaptiveBitmap(bitmap))
    } else {
        this.setIcon(IconCompat.createWithBitmap(bitmap))
    }
    // Returns the same builder so calls can be chained.
    return this
}

/**
 * 设置快捷方式图标 支持OREO自适应
 *
 * @param drawable    drawable
 * @param context     context
 * @param isAdaptive  是否自适应(仅对Android O以上的版本生效)
 * @return [ShortcutInfoCompat.Builder]
 * @see ImageUtils.drawable2Bitmap
 * @see IconCompat.createWithAdaptiveBitmap
 */
fun ShortcutInfoCompat.Builder.setIconDrawable(
    drawable: Drawable,
    context: Context,
    isAdaptive: Boolean = true,
): ShortcutInfoCompat.Builder {
    val drawableToBitmap = ImageUtils.drawable2Bitmap(drawable)

    return this.setIconBitmap(
        drawableToBitmap,
        context,
        isAdaptive
    )
}

/**
 * 设置快捷方式执行动作
 * @param intent
 * @param action
 */
fun ShortcutInfoCompat.Builder.setIntentAction(
    intent: Intent,
    action: String = Intent.ACTION_VIEW,
): ShortcutInfoCompat.Builder {
    // 是否已定义意图
    if (TextUtils.isEmpty(intent.action)) {
        // This changes the caller's Intent object; an action it already has is kept.
        intent.action = action
    }
    return this.setIntent(intent)
}
