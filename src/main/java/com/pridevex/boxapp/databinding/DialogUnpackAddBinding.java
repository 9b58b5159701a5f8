/*
 * Holds the LinearLayout root of an inflated dialog_unpack_add layout together with its single
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which finds
 * the RecyclerView by id among the root's children and throws a NullPointerException naming that
 * id if it is absent.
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

public final class DialogUnpackAddBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView unpackAddListRv;

  private DialogUnpackAddBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView unpackAddListRv) {
    this.rootView = rootView;
    this.unpackAddListRv = unpackAddListRv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUnpackAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUnpackAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the layout root, not the parent; a true
    // attachToParent adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unpack_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUnpackAddBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // With a single lookup, the only break path leaves id at R.id.unpack_add_list_rv, so the
    // exception names that view whenever it is thrown.
    missingId: {
      id = R.id.unpack_add_list_rv;
      RecyclerView unpackAddListRv = ViewBindings.findChildViewById(rootView, id);
      if (unpackAddListRv == null) {
        break missingId;
      }

      return new DialogUnpackAddBinding((LinearLayout) rootView, unpackAddListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
