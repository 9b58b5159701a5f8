package com.dravozo.lib.base

/** The pages of the main pager are plain fragments of either base. */
typealias BaseFragment = androidx.fragment.app.Fragment
