/*
 * Connects an ItemTouchHelper to a RecyclerView so items can be reordered by a long-press drag, up
 * or down only, with swiping off. Each drag step reports the source and target adapter positions
 * to the ItemTouchAdapter. Drag start and drag end reach the adapter through onItemSelected and
 * onItemCleared.
 */
package app.image;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 实现拖动排序的回调
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every move, selection and clear event; it is not null-checked, so a null adapter
     * throws on the first event.
     */
    public final ItemTouchAdapter adapter;

    public interface ItemTouchAdapter {
        // 上移下移
        void onItemMoved(int fromPosition, int toPosition);
        // 拖拽结束，恢复视图
        void onItemCleared(RecyclerView.ViewHolder viewHolder);
        // 进入拖拽状态
        void onItemSelected(RecyclerView.ViewHolder viewHolder);
    }

    public ItemTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base cleanup runs first, then the adapter restores its own styling of the released
        // item.
        super.clearView(recyclerView, viewHolder);
        adapter.onItemCleared(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // An IDLE state arrives when a drag ends; that case is left to clearView, so only the
        // start of a drag reaches onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onItemSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Vertical drag directions only; a swipe value of 0 means no swipe direction is ever
        // recognised.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so onItemMoved has to reorder
        // the data and notify the RecyclerView, or the views and data drift apart.
        adapter.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Left empty because no swipe flags are set and swiping is disabled.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
