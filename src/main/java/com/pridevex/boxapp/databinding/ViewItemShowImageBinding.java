/*
 * Binds the view_item_show_image layout, whose root is an ImageGridView with no children to look
 * up. bind only rejects null and casts the root, which then fills both rootView and
 * viewItemShowImageListRv, so getRoot and that field return one object.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;
import com.pridevex.boxapp.view.ImageGridView;

public final class ViewItemShowImageBinding implements ViewBinding {
  @NonNull
  private final ImageGridView rootView;

  @NonNull
  public final ImageGridView viewItemShowImageListRv;

  private ViewItemShowImageBinding(@NonNull ImageGridView rootView,
      @NonNull ImageGridView viewItemShowImageListRv) {
    this.rootView = rootView;
    this.viewItemShowImageListRv = viewItemShowImageListRv;
  }

  @Override
  @NonNull
  public ImageGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowImageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and casting null succeeds in Java, so without
    // this check bind would return a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ImageGridView viewItemShowImageListRv = (ImageGridView) rootView;
    return new ViewItemShowImageBinding((ImageGridView) rootView, viewItemShowImageListRv);
  }
}
