/*
 * Connects the view_item_add_text layout to code through two typed fields, a Material text input
 * field and its name label, under a LinearLayout root. inflate builds the tree, adds it to parent
 * if asked, and then calls bind. bind can also be called directly on a view inflated elsewhere, as
 * long as that view has both ids and a LinearLayout root.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText viewItemAddTextEt;

  @NonNull
  public final TextView viewItemAddTextNameTv;

  /**
   * Private, so callers get instances only through bind, which has already made sure both
   * arguments are non-null.
   */
  private ViewItemAddTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText viewItemAddTextEt, @NonNull TextView viewItemAddTextNameTv) {
    this.rootView = rootView;
    this.viewItemAddTextEt = viewItemAddTextEt;
    this.viewItemAddTextNameTv = viewItemAddTextNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.view_item_add_text, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup jumps past the return to the error path below with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.view_item_add_text_et;
      TextInputEditText viewItemAddTextEt = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddTextEt == null) {
        break missingId;
      }

      id = R.id.view_item_add_text_name_tv;
      TextView viewItemAddTextNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddTextNameTv == null) {
        break missingId;
      }

      return new ViewItemAddTextBinding((LinearLayout) rootView, viewItemAddTextEt,
          viewItemAddTextNameTv);
    }
    // getResourceName gives the full "package:type/entry" form. If view_item_add_text_et is
    // absent, the message reads "Missing required view with ID:
    // com.pridevex.boxapp:id/view_item_add_text_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
