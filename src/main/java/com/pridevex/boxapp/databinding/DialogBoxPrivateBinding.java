/*
 * Binds the dialog_box_private layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate creates the tree and calls bind, which finds the list by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogBoxPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxPrivateListRv;

  private DialogBoxPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boxPrivateListRv) {
    this.rootView = rootView;
    this.boxPrivateListRv = boxPrivateListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout root; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_box_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPrivateBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block other than the return is a missing
    // box_private_list_rv.
    missingId: {
      id = R.id.box_private_list_rv;
      RecyclerView boxPrivateListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxPrivateListRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogBoxPrivateBinding((LinearLayout) rootView, boxPrivateListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
