/*
 * Binds a layout whose root is itself a RecyclerView, so bind performs no child lookups and both
 * fields hold that same object. inflate creates the tree and optionally adds it to a parent before
 * binding.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemTodoShowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewItemTodoShowRv;

  private ViewItemTodoShowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewItemTodoShowRv) {
    this.rootView = rootView;
    this.viewItemTodoShowRv = viewItemTodoShowRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTodoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTodoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_todo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent here, and a null parent would have
    // failed at addView.
    return bind(root);
  }

  @NonNull
  public static ViewItemTodoShowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding nulls instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView viewItemTodoShowRv = (RecyclerView) rootView;

    return new ViewItemTodoShowBinding((RecyclerView) rootView, viewItemTodoShowRv);
  }
}
