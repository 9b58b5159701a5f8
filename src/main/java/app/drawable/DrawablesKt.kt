package app.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The tint is applied to the drawable that DrawableCompat.wrap returns, and that result is
 * returned; callers should use the return value, not the receiver.
 */
fun Drawable.wrapAndTint(@ColorInt color: Int): Drawable = DrawableCompat.wrap(this).apply { DrawableCompat.setTint(this, color) }
