/*
 * Lists fixed help topics in a vertical RecyclerView, each pairing a title with the path of a
 * bundled HTML asset. HelpAdapter turns each HelpBean into a row that opens WebActivity on that
 * path. All setup happens in initView, and initData is empty.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import io.cabriole.decorator.LinearMarginDecoration

class HelpActivity:BaseActivity() {
    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.help_toolbar)!!.setNavigationOnClickListener { finish() }
        val list = listOf(
            HelpBean("什么是Box？","file:///android_asset/intro/intro_what_is_box.html"),
            HelpBean("关于Box的数据类型","file:///android_asset/intro/intro_data_type.html"),
            HelpBean("更好地使用Box？","file:///android_asset/intro/intro_better_use.html"),
            HelpBean("使用小贴士","file:///android_asset/intro/intro_use_tips.html"),
            HelpBean("我们的故事","file:///android_asset/intro/intro_us_story.html")
        )
        val adapter = HelpAdapter(list)
        findViewById<RecyclerView>(R.id.help_list_rv)!!.layoutManager = LinearLayoutManager(this)
        val margin = resources.getDimension(R.dimen.list_item_margin).toInt()
        // The last margin is half the others, and both the toInt and the halving truncate, so a
        // 15.6px dimension gives 15, 15, 15 and 7.
        findViewById<RecyclerView>(R.id.help_list_rv)!!.addItemDecoration(LinearMarginDecoration(margin,margin,margin,margin/2))
        findViewById<RecyclerView>(R.id.help_list_rv)!!.adapter = adapter
    }

    override fun getLayoutId() = R.layout.activity_help

    override fun initData() = Unit
}
