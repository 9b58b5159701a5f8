/*
 * Binds the dialog_item_filter layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. inflate creates the tree and calls bind. bind reuses the root as
 * dialogChooseAddressRootLl and looks up itemFilterListRv by id, throwing a NullPointerException
 * named after that id if it is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout dialogChooseAddressRootLl;

  @NonNull
  public final RecyclerView itemFilterListRv;

  private DialogItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogChooseAddressRootLl, @NonNull RecyclerView itemFilterListRv) {
    this.rootView = rootView;
    this.dialogChooseAddressRootLl = dialogChooseAddressRootLl;
    this.itemFilterListRv = itemFilterListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root and use parent only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before id is first assigned, so it cannot lead to the error path; a
      // non-FrameLayout root throws ClassCastException instead.
      FrameLayout dialogChooseAddressRootLl = (FrameLayout) rootView;

      id = R.id.item_filter_list_rv;
      RecyclerView itemFilterListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterListRv == null) {
        break missingId;
      }

      return new DialogItemFilterBinding((FrameLayout) rootView, dialogChooseAddressRootLl,
          itemFilterListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
