/*
 * Callback for an item click, giving the clicked view, its item and position.
 */
package app.image;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener<T> {
    void onItemClick(@NotNull View view, T item, int position);
}
