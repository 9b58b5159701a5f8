/*
 * Gives typed, non-null handles to the views of the activity_pro layout. Both inflate overloads
 * build the tree from R.layout.activity_pro and pass its root to bind. bind resolves each required
 * child by id in a fixed order. It either returns a binding holding them all or throws, naming the
 * first id it could not find. A binding never changes once built: the private constructor only
 * copies views that bind has already checked into final fields.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView proFuncRv;

  @NonNull
  public final TextView proTitleTv;

  @NonNull
  public final Toolbar proToolbar;

  @NonNull
  public final ExtendedFloatingActionButton proUnlockBt;

  private ActivityProBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView proFuncRv,
      @NonNull TextView proTitleTv, @NonNull Toolbar proToolbar,
      @NonNull ExtendedFloatingActionButton proUnlockBt) {
    this.rootView = rootView;
    this.proFuncRv = proFuncRv;
    this.proTitleTv = proTitleTv;
    this.proToolbar = proToolbar;
    this.proUnlockBt = proUnlockBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // Lookups run in field order. If pro_title_tv and pro_toolbar were both absent, the block
    // would exit at pro_title_tv, and only that id would reach the message.
    missingId: {
      id = R.id.pro_func_rv;
      RecyclerView proFuncRv = ViewBindings.findChildViewById(rootView, id);
      if (proFuncRv == null) {
        break missingId;
      }

      id = R.id.pro_title_tv;
      TextView proTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (proTitleTv == null) {
        break missingId;
      }

      id = R.id.pro_toolbar;
      Toolbar proToolbar = ViewBindings.findChildViewById(rootView, id);
      if (proToolbar == null) {
        break missingId;
      }

      id = R.id.pro_unlock_bt;
      ExtendedFloatingActionButton proUnlockBt = ViewBindings.findChildViewById(rootView, id);
      if (proUnlockBt == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a FrameLayout
      // throws ClassCastException only in that case.
      return new ActivityProBinding((FrameLayout) rootView, proFuncRv, proTitleTv, proToolbar,
          proUnlockBt);
    }
    // This turns the int id back into its resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
