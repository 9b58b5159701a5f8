/*
 * Adds an optional view model to BaseActivity, fetched and registered as a lifecycle observer
 * before BaseActivity's set-up, with onViewModelReady called after it.
 */
package dorvalix.util.ktx.base

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import com.dravozo.lib.base.BaseViewModel

/**
 *
 * @desc : BaseVMActivity
 */
abstract class BaseVMActivity<VM> : BaseActivity(), LifecycleObserver where VM : BaseViewModel, VM : LifecycleObserver {
    /**
     * Stays unset when getViewModelClass returns null; reading it then throws.
     */
    lateinit var mViewModel: VM
    //获取ViewModel的class, 若不需要ViewModel,不重写
    open fun getViewModelClass(): Class<VM>? {
        return null
    }
    //viewModel准备完成后
    open fun onViewModelReady() {

    }
    fun initViewModel() {
        getViewModelClass()?.also {
            mViewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so beforeInit, initData, initView and initListeners can
        // already use mViewModel.
        initViewModel()
        super.onCreate(savedInstanceState)
        onViewModelReady()
    }

    override fun onDestroy() {
        // The check skips the unset property in subclasses without a view model.
        if (::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
}
