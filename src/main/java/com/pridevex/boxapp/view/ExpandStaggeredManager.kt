package com.pridevex.boxapp.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The staggered grid the lists use. Inside a scrolling parent with wrap_content height it lays out
 * every row, so the list shows expanded.
 */
class ExpandStaggeredManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation)
