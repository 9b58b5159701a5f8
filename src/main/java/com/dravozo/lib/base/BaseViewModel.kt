/*
 * Empty open ViewModel that other view models can extend as a shared base.
 */
package com.dravozo.lib.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

}
