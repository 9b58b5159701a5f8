/*
 * Binds the four views of the dialog_label layout: an ExtendedFloatingActionButton, a
 * LinearLayout, a RecyclerView and a MaterialButton, all under a LinearLayout root. Callers get an
 * instance from inflate or bind. Both paths end in bind, which returns only when all four views
 * are found and otherwise throws a NullPointerException naming the first one missing.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton labelSetAdd;

  /**
   * labelSetEmptyView is found by ID like the other children, so it is a separate LinearLayout
   * nested under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout labelSetEmptyView;

  @NonNull
  public final RecyclerView labelSetListRv;

  @NonNull
  public final MaterialButton labelSetSaveBt;

  private DialogLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton labelSetAdd,
      @NonNull LinearLayout labelSetEmptyView, @NonNull RecyclerView labelSetListRv,
      @NonNull MaterialButton labelSetSaveBt) {
    this.rootView = rootView;
    this.labelSetAdd = labelSetAdd;
    this.labelSetEmptyView = labelSetEmptyView;
    this.labelSetListRv = labelSetListRv;
    this.labelSetSaveBt = labelSetSaveBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; with false, parent only informs layout
   * params.
   */
  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is the inflated layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the error path, with
    // id naming the missing view.
    missingId: {
      id = R.id.label_set_add;
      ExtendedFloatingActionButton labelSetAdd = ViewBindings.findChildViewById(rootView, id);
      if (labelSetAdd == null) {
        break missingId;
      }

      id = R.id.label_set_empty_view;
      LinearLayout labelSetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (labelSetEmptyView == null) {
        break missingId;
      }

      id = R.id.label_set_list_rv;
      RecyclerView labelSetListRv = ViewBindings.findChildViewById(rootView, id);
      if (labelSetListRv == null) {
        break missingId;
      }

      id = R.id.label_set_save_bt;
      MaterialButton labelSetSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (labelSetSaveBt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new DialogLabelBinding((LinearLayout) rootView, labelSetAdd, labelSetEmptyView,
          labelSetListRv, labelSetSaveBt);
    }
    // getResourceName turns the numeric id into the full name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
