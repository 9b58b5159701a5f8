/*
 * Hosts one perspective screen, chosen by a type string from the launching intent. start stores
 * the type under TYPE_KEY. initViews reads it into currentType, sets a matching toolbar title, and
 * shows or hides the pro unlock panel. initFragment places the fragment for that type into
 * container_fl.
 */
package com.pridevex.boxapp.functions.perspective

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityPerspectiveContainerBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible

class PerspectiveContainerActivity : BaseActivity<ActivityPerspectiveContainerBinding>() {
    /**
     * Stays null until initViews reads the intent extra, and both the title and initFragment
     * depend on it.
     */
    private var currentType: String? = null

    companion object {
        const val ADDRESS_TYPE = "address"
        const val COLOR_TYPE = "color"
        const val MOOD_TYPE = "mood"
        const val IMAGE_TYPE = "image"
        const val TYPE_KEY = "type"

        fun start(context: Context, type: String) {
            val starter = Intent(context, PerspectiveContainerActivity::class.java)
            starter.putExtra(TYPE_KEY, type)
            context.startActivity(starter)
        }
    }

    /**
     * Only the four type constants pick a real fragment. Null or any other value, including a
     * currentType that has not been read yet, puts a blank Fragment in the container. replace
     * removes any fragment already there.
     */
    override fun initFragment() {
        val fragment = when (currentType) {
            IMAGE_TYPE -> PersImageFragment.newInstance()
            ADDRESS_TYPE -> PersAddressFragment.newInstance()
            MOOD_TYPE -> PersMoodFragment.newInstance()
            COLOR_TYPE -> PersColorFragment.newInstance()
            else -> Fragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fl, fragment)
            .commit()
    }

    override fun initViews() {
        currentType = intent.getStringExtra(TYPE_KEY)
        binding!!.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        // An unknown or missing type leaves the title empty, in step with the blank fragment.
        val title = when (currentType) {
            IMAGE_TYPE -> "图片"
            ADDRESS_TYPE -> "地址"
            MOOD_TYPE -> "表情"
            COLOR_TYPE -> "颜色"
            else -> ""
        }
        binding!!.toolbar.title = title

        // Non-pro users see the panel, and its button opens ProActivity. Pro users never get that
        // listener attached.
        if (App.isPro()) {
            binding!!.containerProFl.gone()
        } else {
            binding!!.containerProFl.visible()
            binding!!.containerProUnlockBt.setOnClickListener { onUnlockClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onUnlockClicked(view: View) {
        ProActivity.start(this)
    }
}
