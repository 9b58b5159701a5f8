package com.pridevex.boxapp.functions.perspective

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.FragmentPersColorBinding
import f8.BaseBindingFragment
import fe.hide
import fe.show
import g9.OnItemClickListener
import m2.a0_2
import m2.x0_2
import w8.ColorAdapter
import w8.ItemViewModel

/**
 * Tapping a row opens the item dialog for that item.
 */
class PersColorFragment : BaseBindingFragment<FragmentPersColorBinding>() {

    val viewModel: ItemViewModel by viewModels()

    companion object {
        fun newInstance(): PersColorFragment {
            return PersColorFragment()
        }
    }

    override fun initViews() {
        val adapter = ColorAdapter()
        binding.persColorRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }

        adapter.setOnItemClickListener(object : OnItemClickListener<ItemColorEntity> {
            override fun onItemClick(view: View, data: ItemColorEntity, position: Int) {
                val dialog = ShowItemDialog.newInstance(data.itemId)
                dialog.show(childFragmentManager, dialog::class.simpleName)
            }
        })
        adapter.n {
            // Show the empty view once loading has finished without any items
            if (it.f().k() is a0_2.c_2 && it.b().a() && adapter.itemCount < 1) {
                hide(binding.persColorRv)
                show(binding.emptyView)
            } else {
                show(binding.persColorRv)
                hide(binding.emptyView)
            }
        }
        // Each emitted page set is passed to the adapter together with the fragment's lifecycle.
        viewModel.pagingData().observe(this) {
            submitItems(adapter, it)
        }
    }

    override fun observeViewModel() {
    }

    private fun submitItems(adapter: ColorAdapter, items: x0_2<ItemColorEntity>) {
        adapter.z(lifecycle, items)
    }

}
