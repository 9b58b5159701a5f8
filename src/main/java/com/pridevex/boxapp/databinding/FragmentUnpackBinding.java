/*
 * Holds typed references to the views of the fragment_unpack layout: a CoordinatorLayout root, an
 * empty-state LinearLayout, a floating action button, a RecyclerView and a toolbar. Callers can
 * use either inflate overload, and both end in bind. Callers can also call bind on a root they
 * inflated themselves. bind looks up each child by ID in a fixed order and fails on the first one
 * that is absent, so a returned instance has every field set.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentUnpackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout noteEmptyView;

  @NonNull
  public final FloatingActionButton unpackAddFab;

  @NonNull
  public final RecyclerView unpackListRv;

  @NonNull
  public final MaterialToolbar unpackToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private FragmentUnpackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout noteEmptyView, @NonNull FloatingActionButton unpackAddFab,
      @NonNull RecyclerView unpackListRv, @NonNull MaterialToolbar unpackToolbar) {
    this.rootView = rootView;
    this.noteEmptyView = noteEmptyView;
    this.unpackAddFab = unpackAddFab;
    this.unpackListRv = unpackListRv;
    this.unpackToolbar = unpackToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag so the inflater returns the layout's own root, not the
    // parent, while a non-null parent still supplies fitting layout params. With attachToParent
    // true, a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_unpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the
    // first missing view's ID for the error message below.
    missingId: {
      id = R.id.note_empty_view;
      LinearLayout noteEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noteEmptyView == null) {
        break missingId;
      }

      id = R.id.unpack_add_fab;
      FloatingActionButton unpackAddFab = ViewBindings.findChildViewById(rootView, id);
      if (unpackAddFab == null) {
        break missingId;
      }

      id = R.id.unpack_list_rv;
      RecyclerView unpackListRv = ViewBindings.findChildViewById(rootView, id);
      if (unpackListRv == null) {
        break missingId;
      }

      id = R.id.unpack_toolbar;
      MaterialToolbar unpackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (unpackToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      return new FragmentUnpackBinding((CoordinatorLayout) rootView, noteEmptyView, unpackAddFab,
          unpackListRv, unpackToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
