package com.pridevex.boxapp.functions.perspective

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The perspective screens' base: ui.base.BaseBindingFragment under the hooks they override.
 * onViewCreated(Bundle?) runs first, then initViews, setupTypeList, observeViewModel, observeData.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : ui.base.BaseBindingFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        initViews()
        setupTypeList()
        observeViewModel()
        observeData()
    }

    override fun initListener() {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}
    open fun initViews() {}
    open fun setupTypeList() {}
    open fun observeViewModel() {}
    open fun observeData() {}
}
