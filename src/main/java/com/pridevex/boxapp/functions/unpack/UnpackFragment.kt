/*
 * Shows the item list from UnpackViewModel in a RecyclerView and offers a bottom sheet for
 * creating new items. initView wires the toolbar insets, the add button and the search menu entry.
 * initListener then builds the list adapter and observes unpackItems, handing each emitted value
 * to the adapter. The layout manager and its spacing decoration are rebuilt whenever the
 * configuration changes. Picking a type in the bottom sheet closes it and opens ItemEditActivity
 * with that bean.
 */
package com.pridevex.boxapp.functions.unpack

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.AnalyticsStub
import app.image.SpacingDecoration
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemBean
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.databinding.FragmentUnpackBinding
import com.pridevex.boxapp.databinding.ItemUnpackAddBinding
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.search.SearchActivity
import com.pridevex.boxapp.view.ExpandStaggeredManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.Serializable
import ui.base.BaseBindingFragment

class UnpackFragment : BaseBindingFragment<FragmentUnpackBinding>() {

    val viewModel by viewModels<UnpackViewModel>()
    /**
     * Eight entries for the add sheet: the first seven each carry a single type value, while the
     * last carries every BoxItemType value.
     */
    private val boxItemBeans = listOf(
        BoxItemBean("文本", R.drawable.ic_unpack_add_text, arrayListOf(BoxItemType.TEXT.value)),
        BoxItemBean("图片", R.drawable.ic_unpack_add_image, arrayListOf(BoxItemType.IMAGE.value)),
        BoxItemBean("清单", R.drawable.ic_unpack_add_todo, arrayListOf(BoxItemType.TODO.value)),
        BoxItemBean("录音", R.drawable.ic_unpack_add_audio, arrayListOf(BoxItemType.AUDIO.value)),
        BoxItemBean("日子", R.drawable.ic_unpack_add_day, arrayListOf(BoxItemType.DAY.value)),
        BoxItemBean("链接", R.drawable.ic_unpack_add_link, arrayListOf(BoxItemType.URL.value)),
        BoxItemBean("地址", R.drawable.ic_unpack_add_address, arrayListOf(BoxItemType.ADDRESS.value)),
        BoxItemBean("全部", R.drawable.ic_unpack_all, arrayListOf<String>().also { list ->
            list.addAll(BoxItemType.values().map { it.value })
        })
    )

    override fun initView() {
        // The toolbar takes the status bar height as a top margin, so it stays below the system
        // bar while the window draws edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.unpackToolbar, ::applyWindowInsets)
        binding.unpackAddFab.setOnClickListener(::showAddDialog)
        binding.unpackToolbar.setOnMenuItemClickListener(::onMenuItemClick)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation and multi-window state may have changed, so the list layout is chosen again.
        setupLayoutManager()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        initAdapter()
        // A label change can affect any row, so every bound row is redrawn; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        LiveEventBus.get("label_update", Boolean::class.java).observe(viewLifecycleOwner) {
            (binding.unpackListRv.adapter as BoxItemAdapter).notifyDataSetChanged()
        }
    }

    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = insets.top
        v.layoutParams = mlp
        // Returning CONSUMED keeps the toolbar's children from applying the same insets a second
        // time.
        return WindowInsetsCompat.CONSUMED
    }

    private fun showAddDialog(v: View) {
        AnalyticsStub.track("unpack_add_click")
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.dialog_unpack_add)
        dialog.window?.let {
            // Lets the sheet's window draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // The list lives inside the material sheet container; if either lookup returns null, the
        // safe calls skip list setup and the sheet opens without its grid.
        val listRv = dialog.findViewById<View>(R.id.design_bottom_sheet)
            ?.findViewById<RecyclerView>(R.id.unpack_add_list_rv)
        val adapter = UnpackAddAdapter(boxItemBeans)
        // The listener holds the dialog so it can close the sheet before it opens the editor.
        adapter.listener = UnpackAddItemListener(dialog, this)
        // Four columns, so the eight entries fill two rows.
        listRv?.layoutManager = GridLayoutManager(requireContext(), 4)
        listRv?.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.layout_margin_12dp)
            .toInt()))
        listRv?.adapter = adapter
        dialog.show()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                SearchActivity.start(requireContext())
            }
        }

        // Returns true for every menu item, including ids not matched above, so each click counts
        // as handled.
        return true
    }

    fun initAdapter() {
        setupLayoutManager()
        val adapter = BoxItemAdapter(
            2,
            childFragmentManager,
            viewLifecycleOwner,
            viewModel
        )
        binding.unpackListRv.adapter = adapter
        adapter.setOnMoveToBoxListener(object : BoxItemAdapter.OnMoveToBoxListener {
            override fun onMoveToBox(data: ItemAndTypesRelation) {
                val dialog = UnpackMoveToBoxDialog.newInstance(data)
                dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            }
        })
        // UnpackLoadListener is given both the adapter and this fragment so it can react to
        // load-state changes.
        adapter.addLoadStateListener(UnpackLoadListener(adapter, this@UnpackFragment))
        // Keep the list scrolled to the top when items move or are inserted at the start
        adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                // Any move, such as an edited item jumping to the front, brings the list back to
                // the top.
                binding.unpackListRv.layoutManager?.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at the start scroll to the top; items appended further down leave
                // the scroll position unchanged.
                if (positionStart == 0) {
                    binding.unpackListRv.layoutManager?.scrollToPosition(0)
                }
            }
        })
        viewModel.unpackItems.observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties the submitted data to the fragment's view rather
            // than to the fragment itself.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    fun setupLayoutManager() {
        // isInMultiWindowMode exists only from API 24, so older devices always get a single-column
        // list. In landscape outside multi-window mode, a staggered grid is used with the column
        // count from resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !requireActivity().isInMultiWindowMode) {
            binding.unpackListRv.layoutManager =
                if (resources.getBoolean(R.bool.is_landscape)) {
                    ExpandStaggeredManager(resources.getInteger(R.integer.item_count), RecyclerView.VERTICAL)
                } else {
                    LinearLayoutManager(requireContext())
                }
        } else {
            binding.unpackListRv.layoutManager = LinearLayoutManager(requireContext())
        }
        // Removes the decoration added by an earlier call, so spacing does not stack on each
        // configuration change; this assumes the decoration at index 0 is that spacing.
        if (binding.unpackListRv.itemDecorationCount > 0) {
            binding.unpackListRv.removeItemDecorationAt(0)
        }
        binding.unpackListRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.layout_margin_12dp)
            .toInt()))
    }

    companion object {
        fun newInstance(): UnpackFragment {
            // Creates an empty argument bundle; the fragment reads no arguments.
            val args = Bundle()

            val fragment = UnpackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds the common BoxItemBean list to grid cells and forwards each click to the listener, if
     * one is set.
     */
    class UnpackAddAdapter(val beans: List<com.pridevex.boxapp.common.BoxItemBean>) : RecyclerView.Adapter<UnpackAddAdapter.ViewHolder>() {

        var listener: OnItemClickListener? = null

        inner class ViewHolder(val binding: ItemUnpackAddBinding) : RecyclerView.ViewHolder(binding.root) {
            val nameView: TextView = binding.unpackAddNameTv
            val iconView: ImageView = binding.unpackAddIconIv
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = beans[position]
            holder.nameView.text = bean.name
            holder.iconView.setImageResource(bean.icon)
            // The listener is reassigned on every bind, so a recycled cell always reports the bean
            // for its current position.
            holder.itemView.setOnClickListener {
                listener?.onClick(it, bean)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemUnpackAddBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return beans.size
        }

        data class BoxItemBean(val name: String, val icon: Int, val ids: ArrayList<String>) : Serializable

        interface OnItemClickListener {
            /**
             * Takes the common BoxItemBean, not the nested data class declared above.
             */
            fun onClick(view: View, boxItemBean: com.pridevex.boxapp.common.BoxItemBean)
        }
    }

    class UnpackAddItemListener(private val dialog: BottomSheetDialog,
                                private val fragment: UnpackFragment) : UnpackAddAdapter.OnItemClickListener {

        override fun onClick(view: View, boxItemBean: BoxItemBean) {
            // Dismissing first keeps the sheet from still showing when the user returns from the
            // editor.
            dialog.dismiss()
            ItemEditActivity.Launcher.start(fragment.requireContext(),
                fromWhere = 2,
                obj = boxItemBean)
        }
    }

}
