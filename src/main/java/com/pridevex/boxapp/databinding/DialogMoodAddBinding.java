/*
 * Binds the dialog_mood_add layout: a LinearLayout root with a BottomSheetDragHandleView and a
 * RecyclerView. Every path to an instance goes through bind. bind requires both children under the
 * root and otherwise throws a NullPointerException with the missing resource name.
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
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMoodAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView moodAddListRv;

  private DialogMoodAddBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView moodAddListRv) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.moodAddListRv = moodAddListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, as attaching calls parent.addView.
   */
  @NonNull
  public static DialogMoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from parent while
    // keeping the layout root as the return value.
    View root = inflater.inflate(R.layout.dialog_mood_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoodAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The drag handle is looked up before the list, so when both are missing the message reports
      // drag_handle.
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.mood_add_list_rv;
      RecyclerView moodAddListRv = ViewBindings.findChildViewById(rootView, id);
      if (moodAddListRv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast to LinearLayout throws ClassCastException if
      // the layout root has another type.
      return new DialogMoodAddBinding((LinearLayout) rootView, dragHandle, moodAddListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
