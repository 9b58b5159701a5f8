/*
 * Fixes the start-up order for subclasses: onCreate calls beforeInit, sets the layout from
 * getLayoutId, then runs initData, initView and initListeners in turn; two helpers start another
 * activity by class.
 */
package dorvalix.util.ktx.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 *
 * @desc ：BaseActivity
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    /** Runs after initView. */
    open fun initListeners() {
    }

    /** Runs before the layout is set. */
    open fun beforeInit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeInit()
        setContentView(getLayoutId())
        // initData runs before initView, so data setup cannot rely on anything initView binds.
        initData()
        initView()
        initListeners()
    }

    fun launchActivity(cls: Class<*>){
        val intent = Intent(this, cls)
        startActivity(intent)
    }

    fun launchActivityWithExtra(cls: Class<*>, name: String, value: Boolean) {
        val intent = Intent(this, cls)
        intent.putExtra(name, value)
        startActivity(intent)
    }
}
