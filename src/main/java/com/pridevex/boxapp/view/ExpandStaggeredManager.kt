package com.pridevex.boxapp.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The staggered grid the item and box lists use in their grid and landscape layouts.
 */
class ExpandStaggeredManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation)
