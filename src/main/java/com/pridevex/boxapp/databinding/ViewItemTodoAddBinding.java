/*
 * Binds a layout with a text view and a RecyclerView under a LinearLayout root. inflate hands the
 * tree to bind, which finds the text view first and then the list, throws with the first absent
 * id, and otherwise stores both for callers. The binding sets neither an adapter nor a layout
 * manager on the list.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemTodoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewItemAddTextTodoTv;

  @NonNull
  public final RecyclerView viewItemTodoAddRv;

  private ViewItemTodoAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewItemAddTextTodoTv, @NonNull RecyclerView viewItemTodoAddRv) {
    this.rootView = rootView;
    this.viewItemAddTextTodoTv = viewItemAddTextTodoTv;
    this.viewItemTodoAddRv = viewItemTodoAddRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTodoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the inflated root itself for bind. The manual addView afterward
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_todo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTodoAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.view_item_add_text_todo_tv;
      TextView viewItemAddTextTodoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddTextTodoTv == null) {
        break missingId;
      }

      id = R.id.view_item_todo_add_rv;
      // Checked after the text view, so when both are absent the text view's id is the one
      // reported.
      RecyclerView viewItemTodoAddRv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTodoAddRv == null) {
        break missingId;
      }

      return new ViewItemTodoAddBinding((LinearLayout) rootView, viewItemAddTextTodoTv,
          viewItemTodoAddRv);
    }
    // getResourceName turns the numeric id left by the break into the readable name placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
