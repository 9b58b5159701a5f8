package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import e.NotNull;
import e.Nullable;

/**
 * Holds the views of R.layout.activity_pro. The constructor is private, so only bind creates an
 * instance, and it does so only after every required view has been found.
 */
public final class ActivityProBinding implements RootBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final RecyclerView proFuncRv;

  @NotNull
  public final TextView proTitleTv;

  @NotNull
  public final Toolbar proToolbar;

  @NotNull
  public final ExtendedFloatingActionButton proUnlockBt;

  private ActivityProBinding(@NotNull FrameLayout rootView, @NotNull RecyclerView proFuncRv,
      @NotNull TextView proTitleTv, @NotNull Toolbar proToolbar,
      @NotNull ExtendedFloatingActionButton proUnlockBt) {
    this.rootView = rootView;
    this.proFuncRv = proFuncRv;
    this.proTitleTv = proTitleTv;
    this.proToolbar = proToolbar;
    this.proUnlockBt = proUnlockBt;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityProBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityProBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it. The attaching is done below, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityProBinding bind(@NotNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.pro_func_rv;
      RecyclerView proFuncRv = ViewFinder.find(rootView, id);
      if (proFuncRv == null) {
        break missingId;
      }

      id = R.id.pro_title_tv;
      TextView proTitleTv = ViewFinder.find(rootView, id);
      if (proTitleTv == null) {
        break missingId;
      }

      id = R.id.pro_toolbar;
      Toolbar proToolbar = ViewFinder.find(rootView, id);
      if (proToolbar == null) {
        break missingId;
      }

      id = R.id.pro_unlock_bt;
      ExtendedFloatingActionButton proUnlockBt = ViewFinder.find(rootView, id);
      if (proUnlockBt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new ActivityProBinding((FrameLayout) rootView, proFuncRv, proTitleTv, proToolbar,
          proUnlockBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
