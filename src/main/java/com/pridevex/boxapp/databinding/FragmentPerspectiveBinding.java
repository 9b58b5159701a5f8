/*
 * Binds the views of the perspective fragment layout into one object with typed fields: a
 * LinearLayout root holding a toolbar and two RecyclerViews. Callers can inflate the layout
 * through either inflate overload, and both funnel into bind, or they can pass an already inflated
 * root straight to bind. bind resolves the three children in a fixed order. It either builds the
 * binding or throws for the first child it cannot find, so a returned instance never holds a null
 * view.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPerspectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView typeCountListRv;

  @NonNull
  public final RecyclerView typeListRv;

  private FragmentPerspectiveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView typeCountListRv,
      @NonNull RecyclerView typeListRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.typeCountListRv = typeCountListRv;
    this.typeListRv = typeListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching is
    // always left to the explicit addView below. With attachToParent true and a null parent, that
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerspectiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_count_list_rv;
      RecyclerView typeCountListRv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountListRv == null) {
        break missingId;
      }

      id = R.id.type_list_rv;
      RecyclerView typeListRv = ViewBindings.findChildViewById(rootView, id);
      if (typeListRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type raises a
      // ClassCastException here rather than a missing-view error.
      return new FragmentPerspectiveBinding((LinearLayout) rootView, toolbar, typeCountListRv,
          typeListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
