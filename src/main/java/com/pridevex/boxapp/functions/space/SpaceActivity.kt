/*
 * Lists the user's spaces in a RecyclerView backed by a SpaceListAdapter that is seeded from
 * viewModel.spaceList, with an empty view shown instead when there are none. Tapping a row opens a
 * dialog to rename or delete that space, and the toolbar menu opens a dialog to create one. Rows
 * are reordered by dragging vertically through an ItemTouchHelper. Each change is applied to the
 * adapter's list and then sent to SpaceViewModel. The view model's result LiveData drive a toast
 * and a true posted to the "update_space" LiveEventBus key.
 */
package com.pridevex.boxapp.functions.space

import android.content.Context
import android.content.Intent
import android.text.InputType
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import app.image.OnItemActionListener as StartDragListener
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Collections
import kotlinx.android.synthetic.main.activity_space.*
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.showToast as toast
import com.pridevex.boxapp.view.makeVisible as visible

/**
 * 空间设置界面。
 *
 * 展示用户添加的所有空间信息，支持对空间添加、修改、删除。
 */
class SpaceActivity : BaseActivity(), StartDragListener {
  /**
   * Created in initData and null until then, so every use goes through a safe call.
   */
  private var spaceListAdapter: SpaceListAdapter? = null
  private val viewModel by viewModels<SpaceViewModel>()
  /**
   * Built in initData around callback, and used by onItemAction to start a drag for a holder that
   * the adapter hands over.
   */
  var itemTouchHelper: ItemTouchHelper? = null
  private val callback = object : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder
    ): Int {
      // Only up and down drags are allowed, and the swipe flags are 0, so onSwiped is never
      // reached.
      val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
      return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
    ): Boolean {
      val adapter = recyclerView.adapter as SpaceListAdapter
      adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
      // After the two neighbouring entries are swapped, positions are renumbered in descending
      // order. With three items, index 0 gets 2, index 1 gets 1 and index 2 gets 0, so the top row
      // holds the largest position. Each move step sends the whole list to sortSpace.
      Collections.swap(adapter.data, viewHolder.adapterPosition, target.adapterPosition)
      adapter.data.forEachIndexed { index, boxSpaceEntity ->
        boxSpaceEntity.position = adapter.data.size - index - 1
      }
      viewModel.sortSpace(adapter.data)
      return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    // With long-press drag off, a drag starts only through onItemAction.
    override fun isLongPressDragEnabled(): Boolean {
      return false
    }

    override fun canDropOver(
      recyclerView: RecyclerView,
      current: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
    ): Boolean {
      return true
    }
  }

  override fun initData() {
    // Visibility is decided here once. Later it is updated by the data observer, which fires only
    // on notifyDataSetChanged and not on notifyItemChanged or notifyItemMoved.
    if (viewModel.spaceList.isNullOrEmpty()) {
      space_list_rv.gone()
      space_empty_view.visible()
    } else {
      space_list_rv.visible()
      space_empty_view.gone()
    }
    // The adapter gets its own mutable copy, so adding and removing through adapter.data leaves
    // viewModel.spaceList unchanged.
    spaceListAdapter = SpaceListAdapter(viewModel.spaceList?.toMutableList() ?: mutableListOf())
    space_list_rv.layoutManager = LinearLayoutManager(this)
    space_list_rv.adapter = spaceListAdapter
    spaceListAdapter?.setOnItemClickListener { view, data, position ->
      MaterialDialog(this).show {
        cornerRadius(res = R.dimen.dialog_corner_radius)
        title(text = "编辑")
        // The name is changed on the entity in place, only that row is redrawn, and then the
        // change is saved through updateSpace. Input is limited to 10 characters and may not be
        // empty.
        input(
          prefill = data.name,
          inputType = InputType.TYPE_CLASS_TEXT,
          maxLength = 10,
          allowEmpty = false
        ) { materialDialog, charSequence ->
          data.name = charSequence.toString()
          spaceListAdapter?.notifyItemChanged(position)
          viewModel.updateSpace(data)
        }
        positiveButton(text = "修改")
        // The neutral button opens a confirmation dialog. On confirm, the row is removed from the
        // adapter list before deleteSpace is called.
        neutralButton(text = "删除") {
          MaterialDialog(this@SpaceActivity).show {
            title(text = "删除")
            message(text = "确认要删除${data.name}？\n放心，该空间下的盒子不会被删除。")
            positiveButton(text = "确认") {
              spaceListAdapter?.data?.removeAt(position)
              spaceListAdapter?.notifyDataSetChanged()
              viewModel.deleteSpace(data)
            }
            negativeButton(text = "取消")
          }
        }
      }
      data
    }
    spaceListAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() {
        super.onChanged()
        if (!spaceListAdapter?.data.isNullOrEmpty()) {
          space_list_rv.visible()
          space_empty_view.gone()
        } else {
          space_list_rv.gone()
          space_empty_view.visible()
        }
      }
    })
    spaceListAdapter?.setStartDragListener(this)
    // 上下拖动排序
    itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper?.attachToRecyclerView(space_list_rv)

    viewModel.addSpaceResult
      .observe(this) {
        toast("添加成功")
        // A newly added space is inserted at the top of the list, which matches the descending
        // position order.
        spaceListAdapter?.data?.add(0, it)
        spaceListAdapter?.notifyDataSetChanged()
        // Each result observer posts true under "update_space" so that listeners on that key can
        // react.
        LiveEventBus.get<Boolean>("update_space")
          .post(true)
      }
    viewModel.updateSpaceResult
      .observe(this) {
        toast("修改成功")
        LiveEventBus.get<Boolean>("update_space")
          .post(true)
      }
    viewModel.sortSpaceResult
      .observe(this) {
        toast("排序成功")
        LiveEventBus.get<Boolean>("update_space")
          .post(true)
      }
    viewModel.deleteSpaceResult
      .observe(this) {
        toast("删除成功")
        LiveEventBus.get<Boolean>("update_space")
          .post(true)
      }
  }

  /**
   * The adapter calls this through setStartDragListener.
   */
  override fun onItemAction(holder: RecyclerView.ViewHolder) {
    itemTouchHelper?.startDrag(holder)
  }

  override fun initView() {
    space_toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    space_toolbar.setOnMenuItemClickListener {
      if (it.itemId == R.id.menu_space_add) {
        // Adding is refused once getMaxIndex(), the count of live spaces, reaches 10.
        if (AppDatabase.getInstance().boxSpaceDao()
            .getMaxIndex() >= 10
        ) {
          toast("最多只能有10个空间")
          // Returning false reports that the click was not handled when the limit is reached.
          // Every other menu click returns true.
          return@setOnMenuItemClickListener false
        }
        MaterialDialog(this).show {
          cornerRadius(res = R.dimen.dialog_corner_radius)
          title(text = "新建")
          input(
            inputType = InputType.TYPE_CLASS_TEXT,
            hint = "名称",
            maxLength = 10,
            allowEmpty = false
          ) { materialDialog, charSequence ->
            viewModel.addSpace(charSequence.toString().trim())
          }
          positiveButton(text = "确定")
        }
      }
      return@setOnMenuItemClickListener true
    }
  }

  override fun initListeners() {
  }

  override fun getLayoutId(): Int = R.layout.activity_space

  companion object {
    private const val TAG = "SpaceActivity"

    fun actionStart(context: Context) {
      // Starts this screen from any Context.
      context.startActivity(Intent(context, SpaceActivity::class.java))
    }
  }
}
