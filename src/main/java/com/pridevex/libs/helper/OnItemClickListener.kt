/*
 * Callback for a clicked list item, given its view, data and position.
 */
package com.pridevex.libs.helper

import android.view.View

interface OnItemClickListener<T> {
    /**
     * 当某一项item在屏幕上被点击时被调用
     */
    fun onItemClick(view: View, data: T, position: Int)
}
