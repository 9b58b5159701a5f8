package app.drawable

import android.graphics.drawable.Drawable
import e.l_2
import j0.d_2

/**
 * The tint is applied to the drawable that d_2.r returns, and that result is returned; callers
 * should use the return value, not the receiver.
 */
fun Drawable.wrapAndTint(@l_2 color: Int): Drawable = d_2.r(this).apply { d_2.n(this, color) }
