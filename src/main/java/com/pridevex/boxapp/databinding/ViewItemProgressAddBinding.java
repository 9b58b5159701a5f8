/*
 * Wraps the view_item_progress_add layout. inflate builds the tree and passes its root to bind.
 * bind finds two TextInputLayouts (current_value_til and goal_value_til) and a name TextView by
 * id, throwing on the first one that is absent. The binding keeps only these references, so
 * reading the fields' text is left to callers.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemProgressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout currentValueTil;

  @NonNull
  public final TextInputLayout goalValueTil;

  @NonNull
  public final TextView itemAddProgressNameTv;

  private ViewItemProgressAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout currentValueTil, @NonNull TextInputLayout goalValueTil,
      @NonNull TextView itemAddProgressNameTv) {
    this.rootView = rootView;
    this.currentValueTil = currentValueTil;
    this.goalValueTil = goalValueTil;
    this.itemAddProgressNameTv = itemAddProgressNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemProgressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemProgressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_progress_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemProgressAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run current, then goal, then name; if current_value_til is missing the error names
      // it even when the others are missing too.
      id = R.id.current_value_til;
      TextInputLayout currentValueTil = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTil == null) {
        break missingId;
      }

      id = R.id.goal_value_til;
      TextInputLayout goalValueTil = ViewBindings.findChildViewById(rootView, id);
      if (goalValueTil == null) {
        break missingId;
      }

      id = R.id.item_add_progress_name_tv;
      TextView itemAddProgressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddProgressNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewItemProgressAddBinding((LinearLayout) rootView, currentValueTil, goalValueTil,
          itemAddProgressNameTv);
    }
    // The message carries the full resource name, e.g. com.pridevex.boxapp:id/goal_value_til when
    // only the goal field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
