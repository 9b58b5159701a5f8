/*
 * Screen that hosts UnpackFragment in its container and closes when the toolbar's navigation
 * button is pressed; start launches it from any Context.
 */
package com.pridevex.boxapp.functions.unpack

import android.content.Context
import android.content.Intent
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityUnpackNoteBinding
import com.pridevex.boxapp.functions.base.BaseActivity

class UnpackNoteActivity : BaseActivity<ActivityUnpackNoteBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UnpackNoteActivity::class.java))
        }
    }

    override fun initViews() {
        binding.unpackToolbar.setNavigationOnClickListener {
            finish()
        }
        // replace swaps out any fragment already in the container, so another call does not stack
        // a second copy.
        supportFragmentManager.beginTransaction()
            .replace(R.id.unpack_container_fl, UnpackFragment.newInstance())
            .commit()
    }

    override fun initListeners() {
    }
}
