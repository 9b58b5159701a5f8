/*
 * Wraps the item_box_edit_type layout, a MaterialCardView root holding one TextView, and gives
 * typed access to that TextView. Both inflate overloads build the view tree and pass it to bind,
 * which looks up the child by id and throws at once if it is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxEditTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView boxEditTypeNameTv;

  private ItemBoxEditTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView boxEditTypeNameTv) {
    this.rootView = rootView;
    this.boxEditTypeNameTv = boxEditTypeNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so the returned root is always
    // the card itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_box_edit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxEditTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that reports the missing
    // id by its resource name.
    missingId: {
      id = R.id.box_edit_type_name_tv;
      TextView boxEditTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditTypeNameTv == null) {
        break missingId;
      }

      // The cast requires the given root to be a MaterialCardView; any other view type throws
      // ClassCastException.
      return new ItemBoxEditTypeBinding((MaterialCardView) rootView, boxEditTypeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
