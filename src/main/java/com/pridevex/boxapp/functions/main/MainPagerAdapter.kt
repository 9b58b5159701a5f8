package com.pridevex.boxapp.functions.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dravozo.lib.base.BaseFragment
import com.pridevex.boxapp.functions.box.list.BoxListFragment
import com.pridevex.boxapp.functions.mine.MineFragment
import com.pridevex.boxapp.functions.unpack.UnpackFragment

class MainPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity){
    /**
     * Built once per adapter. createFragment builds a fresh instance of the page at each position, and
     * this order fixes the page positions 0 to 2.
     */
    private val fragments = listOf<BaseFragment>(
        BoxListFragment.newInstance(),
        UnpackFragment.newInstance(),
        MineFragment.newInstance()
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BoxListFragment.newInstance()
            1 -> UnpackFragment.newInstance()
            else -> MineFragment.newInstance()
        }
    }
}
