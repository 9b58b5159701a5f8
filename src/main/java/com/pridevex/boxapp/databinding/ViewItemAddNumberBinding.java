/*
 * Gives typed access to the view_item_add_number layout: a LinearLayout root with an EditText and
 * a name TextView. Creation always goes through bind, which fills both fields only after
 * confirming each view exists under the root. As a result, a constructed binding never holds null.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemAddNumberDateEt;

  @NonNull
  public final TextView itemAddNumberNameTv;

  private ViewItemAddNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemAddNumberDateEt, @NonNull TextView itemAddNumberNameTv) {
    this.rootView = rootView;
    this.itemAddNumberDateEt = itemAddNumberDateEt;
    this.itemAddNumberNameTv = itemAddNumberNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_add_number, parent, false);
    // attachToParent true with a null parent fails on parent.addView. The one-argument inflate
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The EditText id is tried first. id is left pointing at whichever lookup failed, and the code
    // after this block reports that id.
    missingId: {
      id = R.id.item_add_number_date_et;
      EditText itemAddNumberDateEt = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNumberDateEt == null) {
        break missingId;
      }

      id = R.id.item_add_number_name_tv;
      TextView itemAddNumberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNumberNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ViewItemAddNumberBinding((LinearLayout) rootView, itemAddNumberDateEt,
          itemAddNumberNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
