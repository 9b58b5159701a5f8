/*
 * Wraps the view_item_show_date layout, whose root is a lone TextView. bind checks the root for
 * null and casts it, and the binding returns that same TextView from getRoot() and
 * viewItemShowDateTv.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

public final class ViewItemShowDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewItemShowDateTv;

  private ViewItemShowDateBinding(@NonNull TextView rootView,
      @NonNull TextView viewItemShowDateTv) {
    this.rootView = rootView;
    this.viewItemShowDateTv = viewItemShowDateTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TextView itself is returned; addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_show_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowDateBinding bind(@NonNull View rootView) {
    // Null must be stopped here because casting null succeeds and would yield null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView viewItemShowDateTv = (TextView) rootView;

    return new ViewItemShowDateBinding((TextView) rootView, viewItemShowDateTv);
  }
}
