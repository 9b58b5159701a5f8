package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c3.ViewBinding;
import c3.ViewBindings;

import com.pridevex.boxapp.R;

/**
 * Binding for dialog_unpack_move_to_box: an empty-state text and the box list, both required.
 */
public final class DialogUnpackMoveToBoxBinding implements ViewBinding {
  @e.NonNull
  private final LinearLayout rootView;

  @e.NonNull
  public final TextView unpackMoveToBoxEmptyTv;

  @e.NonNull
  public final RecyclerView unpackMoveToBoxListRv;

  private DialogUnpackMoveToBoxBinding(@e.NonNull LinearLayout rootView,
      @e.NonNull TextView unpackMoveToBoxEmptyTv, @e.NonNull RecyclerView unpackMoveToBoxListRv) {
    this.rootView = rootView;
    this.unpackMoveToBoxEmptyTv = unpackMoveToBoxEmptyTv;
    this.unpackMoveToBoxListRv = unpackMoveToBoxListRv;
  }

  @Override
  @e.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static DialogUnpackMoveToBoxBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static DialogUnpackMoveToBoxBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so the parent gives layout params even when not
    // attached; a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.dialog_unpack_move_to_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static DialogUnpackMoveToBoxBinding bind(@e.NonNull View rootView) {
    int id;
    // Views are checked in field order; the first missing one sets id and ends the search.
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

      // The layout root must be a LinearLayout; another root type throws ClassCastException.
      return new DialogUnpackMoveToBoxBinding((LinearLayout) rootView, unpackMoveToBoxEmptyTv,
          unpackMoveToBoxListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
