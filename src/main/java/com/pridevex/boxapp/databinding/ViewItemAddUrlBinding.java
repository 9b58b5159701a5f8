/*
 * Binds the view_item_add_url layout, a LinearLayout root with a name TextView and an EditText, to
 * typed fields. Both inflate overloads end in bind. bind resolves the two views by id in that
 * order and throws NullPointerException naming the first missing id.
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

public final class ViewItemAddUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddUrlNameTv;

  @NonNull
  public final EditText viewItemAddUrlEt;

  private ViewItemAddUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddUrlNameTv,
      @NonNull EditText viewItemAddUrlEt) {
    this.rootView = rootView;
    this.itemAddUrlNameTv = itemAddUrlNameTv;
    this.viewItemAddUrlEt = viewItemAddUrlEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the returned root is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root. Attaching, if wanted, is
    // done by the check below.
    View root = inflater.inflate(R.layout.view_item_add_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If item_add_url_name_tv is missing, the EditText is never searched for, and the message
    // names only the name view's id.
    missingId: {
      id = R.id.item_add_url_name_tv;
      TextView itemAddUrlNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddUrlNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_add_url_et;
      EditText viewItemAddUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddUrlEt == null) {
        break missingId;
      }

      return new ViewItemAddUrlBinding((LinearLayout) rootView, itemAddUrlNameTv, viewItemAddUrlEt);
    }
    // Converts id into its full resource name so the exception identifies the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
