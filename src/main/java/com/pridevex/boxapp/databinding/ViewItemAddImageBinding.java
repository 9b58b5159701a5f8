/*
 * Binds the view_item_add_image layout, a LinearLayout root holding one TextView and one
 * RecyclerView, to typed fields. inflate creates the view tree and then defers to bind. bind finds
 * both children by id and throws NullPointerException naming the first one it cannot find.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewItemAddImageNameTv;

  @NonNull
  public final RecyclerView viewItemImageRv;

  private ViewItemAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewItemAddImageNameTv, @NonNull RecyclerView viewItemImageRv) {
    this.rootView = rootView;
    this.viewItemAddImageNameTv = viewItemAddImageNameTv;
    this.viewItemImageRv = viewItemImageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag below handles attaching, not the inflater, so the returned root is always this
    // layout's LinearLayout.
    View root = inflater.inflate(R.layout.view_item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name text view is checked before the RecyclerView, so if both are absent the error names
    // view_item_add_image_name_tv.
    missingId: {
      id = R.id.view_item_add_image_name_tv;
      TextView viewItemAddImageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddImageNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_image_rv;
      RecyclerView viewItemImageRv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemImageRv == null) {
        break missingId;
      }

      return new ViewItemAddImageBinding((LinearLayout) rootView, viewItemAddImageNameTv,
          viewItemImageRv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
