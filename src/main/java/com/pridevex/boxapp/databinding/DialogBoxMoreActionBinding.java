/*
 * Exposes the views of the dialog_box_more_action layout: a cover image, name and description text
 * views and a RecyclerView, under a LinearLayout root. Callers get an instance from inflate, which
 * creates the tree, or from bind on an existing tree. bind checks the four children one at a time
 * and stops at the first absent one, reporting it by resource name in a NullPointerException.
 * Otherwise it returns a binding whose fields stay fixed.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogBoxMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxMoreActionCoverIv;

  @NonNull
  public final TextView boxMoreActionDescriptionTv;

  @NonNull
  public final RecyclerView boxMoreActionListRv;

  @NonNull
  public final TextView boxMoreActionNameTv;

  private DialogBoxMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxMoreActionCoverIv, @NonNull TextView boxMoreActionDescriptionTv,
      @NonNull RecyclerView boxMoreActionListRv, @NonNull TextView boxMoreActionNameTv) {
    this.rootView = rootView;
    this.boxMoreActionCoverIv = boxMoreActionCoverIv;
    this.boxMoreActionDescriptionTv = boxMoreActionDescriptionTv;
    this.boxMoreActionListRv = boxMoreActionListRv;
    this.boxMoreActionNameTv = boxMoreActionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when a parent is supplied; the
    // parent serves only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_box_more_action, parent, false);
    // Adds the view to parent only on request; this requires a non-null parent, which the
    // one-argument inflate never needs since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxMoreActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error names the first
      // one, the cover image view being checked first.
      id = R.id.box_more_action_cover_iv;
      ImageView boxMoreActionCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreActionCoverIv == null) {
        break missingId;
      }

      id = R.id.box_more_action_description_tv;
      TextView boxMoreActionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreActionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.box_more_action_list_rv;
      RecyclerView boxMoreActionListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreActionListRv == null) {
        break missingId;
      }

      id = R.id.box_more_action_name_tv;
      TextView boxMoreActionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreActionNameTv == null) {
        break missingId;
      }

      return new DialogBoxMoreActionBinding((LinearLayout) rootView, boxMoreActionCoverIv,
          boxMoreActionDescriptionTv, boxMoreActionListRv, boxMoreActionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
