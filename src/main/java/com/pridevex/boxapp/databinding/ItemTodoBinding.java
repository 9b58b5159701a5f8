package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox itemTodoCheckCb;

  @NonNull
  public final EditText itemTodoContentEt;

  @NonNull
  public final ImageView itemTodoDeleteIv;

  @NonNull
  public final ImageView itemTodoDragIv;

  /**
   * Refers to the same card object as rootView.
   */
  @NonNull
  public final MaterialCardView itemTodoRootMcv;

  private ItemTodoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox itemTodoCheckCb, @NonNull EditText itemTodoContentEt,
      @NonNull ImageView itemTodoDeleteIv, @NonNull ImageView itemTodoDragIv,
      @NonNull MaterialCardView itemTodoRootMcv) {
    this.rootView = rootView;
    this.itemTodoCheckCb = itemTodoCheckCb;
    this.itemTodoContentEt = itemTodoContentEt;
    this.itemTodoDeleteIv = itemTodoDeleteIv;
    this.itemTodoDragIv = itemTodoDragIv;
    this.itemTodoRootMcv = itemTodoRootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check box, content, delete, drag, and the first null leaves the block with id
    // still set; if the check box and content field exist but the delete icon does not, the
    // message names item_todo_delete_iv.
    missingId: {
      id = R.id.item_todo_check_cb;
      MaterialCheckBox itemTodoCheckCb = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoCheckCb == null) {
        break missingId;
      }

      id = R.id.item_todo_content_et;
      EditText itemTodoContentEt = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoContentEt == null) {
        break missingId;
      }

      id = R.id.item_todo_delete_iv;
      ImageView itemTodoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_todo_drag_iv;
      ImageView itemTodoDragIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDragIv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a MaterialCardView.
      MaterialCardView itemTodoRootMcv = (MaterialCardView) rootView;

      return new ItemTodoBinding((MaterialCardView) rootView, itemTodoCheckCb, itemTodoContentEt,
          itemTodoDeleteIv, itemTodoDragIv, itemTodoRootMcv);
    }
    // Resolves the id that failed to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
