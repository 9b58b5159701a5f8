/*
 * Callback that receives the non-null ViewHolder of the list item being acted on.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface OnItemActionListener {

    void onItemAction(@NotNull RecyclerView.ViewHolder holder);
}
