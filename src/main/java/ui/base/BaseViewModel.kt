package ui.base

/** The view models' common parent; the same class as com.dravozo.lib.base.BaseViewModel. */
typealias BaseViewModel = com.dravozo.lib.base.BaseViewModel
