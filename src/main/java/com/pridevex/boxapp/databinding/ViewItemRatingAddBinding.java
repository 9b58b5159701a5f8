/*
 * Wraps the view_item_rating_add layout. inflate builds the tree and passes its root to bind. bind
 * finds a name TextView and a RatingBar by id and throws on the first one that is absent, so a
 * returned binding never has null fields.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class ViewItemRatingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewItemAddRatingNameTv;

  @NonNull
  public final RatingBar viewItemRatingAddRatingBar;

  private ViewItemRatingAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewItemAddRatingNameTv, @NonNull RatingBar viewItemRatingAddRatingBar) {
    this.rootView = rootView;
    this.viewItemAddRatingNameTv = viewItemAddRatingNameTv;
    this.viewItemRatingAddRatingBar = viewItemRatingAddRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRatingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRatingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the result is always the layout's
    // root; when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_item_rating_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRatingAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The name view is looked up before the rating bar, so if both are missing the message names
      // only view_item_add_rating_name_tv.
      id = R.id.view_item_add_rating_name_tv;
      TextView viewItemAddRatingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddRatingNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_rating_add_rating_bar;
      RatingBar viewItemRatingAddRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRatingAddRatingBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ViewItemRatingAddBinding((LinearLayout) rootView, viewItemAddRatingNameTv,
          viewItemRatingAddRatingBar);
    }
    // Resolves the id to a name such as com.pridevex.boxapp:id/view_item_rating_add_rating_bar for
    // a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
