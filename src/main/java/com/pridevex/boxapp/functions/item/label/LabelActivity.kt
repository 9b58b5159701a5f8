/*
 * Hosts LabelFragment full screen: initViews puts a new instance into label_container_fl, and
 * other screens open it through start.
 */
package com.pridevex.boxapp.functions.item.label

import android.content.Context
import android.content.Intent

import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityLabelBinding
import com.pridevex.boxapp.functions.base.BaseActivity

class LabelActivity : BaseActivity<ActivityLabelBinding>() {

    override fun initViews() {
        // replace, not add, so the container holds only this one fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.label_container_fl, LabelFragment.newInstance())
            .commit()
    }

    override fun initListeners() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LabelActivity::class.java))
        }
    }
}
