/*
 * Binds the dialog_unpack_move_to_box layout, a LinearLayout root holding a TextView and a
 * RecyclerView. Callers either inflate through the overloads, which end in bind, or call bind on a
 * view they already have. bind checks the TextView first and the RecyclerView second, so when both
 * are absent the error reports the TextView's id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogUnpackMoveToBoxBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView unpackMoveToBoxEmptyTv;

  @androidx.annotation.NonNull
  public final RecyclerView unpackMoveToBoxListRv;

  private DialogUnpackMoveToBoxBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView unpackMoveToBoxEmptyTv, @androidx.annotation.NonNull RecyclerView unpackMoveToBoxListRv) {
    this.rootView = rootView;
    this.unpackMoveToBoxEmptyTv = unpackMoveToBoxEmptyTv;
    this.unpackMoveToBoxListRv = unpackMoveToBoxListRv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUnpackMoveToBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes from the
    // XML are not turned into layout params; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUnpackMoveToBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unpack_move_to_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUnpackMoveToBoxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Lookups search the children of rootView, not rootView itself, so every id here must belong
    // to a descendant of the root.
    int id;
    missingId: {
      id = R.id.unpack_move_to_box_empty_tv;
      TextView unpackMoveToBoxEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (unpackMoveToBoxEmptyTv == null) {
        break missingId;
      }

      id = R.id.unpack_move_to_box_list_rv;
      RecyclerView unpackMoveToBoxListRv = ViewBindings.findChildViewById(rootView, id);
      if (unpackMoveToBoxListRv == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is what keeps the @NonNull fields
      // true.
      return new DialogUnpackMoveToBoxBinding((LinearLayout) rootView, unpackMoveToBoxEmptyTv,
          unpackMoveToBoxListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
