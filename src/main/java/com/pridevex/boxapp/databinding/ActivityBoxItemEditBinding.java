/*
 * Binds the activity_box_item_edit layout, whose FrameLayout root holds a ChipGroup, a
 * RecyclerView and a Toolbar. inflate passes the inflated tree to bind, which looks up the three
 * children by ID. bind returns a binding only when all three are found; otherwise it throws
 * NullPointerException with the missing resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.chip.ChipGroup;

public final class ActivityBoxItemEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup addItemTypeCg;

  /**
   * Refers to the same FrameLayout object as rootView; bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout boxItemEditRootFl;

  @NonNull
  public final RecyclerView boxItemEditShowRv;

  @NonNull
  public final Toolbar boxItemEditToolbar;

  private ActivityBoxItemEditBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup addItemTypeCg, @NonNull FrameLayout boxItemEditRootFl,
      @NonNull RecyclerView boxItemEditShowRv, @NonNull Toolbar boxItemEditToolbar) {
    this.rootView = rootView;
    this.addItemTypeCg = addItemTypeCg;
    this.boxItemEditRootFl = boxItemEditRootFl;
    this.boxItemEditShowRv = boxItemEditShowRv;
    this.boxItemEditToolbar = boxItemEditToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; addView below attaches instead when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_box_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxItemEditBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.add_item_type_cg;
      ChipGroup addItemTypeCg = ViewBindings.findChildViewById(rootView, id);
      if (addItemTypeCg == null) {
        break missingId;
      }

      // No lookup and no null check, since the root's own ID is not searched for, so this step can
      // never take the break. The cast fails only if the root is not a FrameLayout.
      FrameLayout boxItemEditRootFl = (FrameLayout) rootView;

      id = R.id.box_item_edit_show_rv;
      RecyclerView boxItemEditShowRv = ViewBindings.findChildViewById(rootView, id);
      if (boxItemEditShowRv == null) {
        break missingId;
      }

      id = R.id.box_item_edit_toolbar;
      Toolbar boxItemEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxItemEditToolbar == null) {
        break missingId;
      }

      return new ActivityBoxItemEditBinding((FrameLayout) rootView, addItemTypeCg,
          boxItemEditRootFl, boxItemEditShowRv, boxItemEditToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
