/*
 * Wraps the item_search_box layout, a card root holding a check image, a cover image and a name
 * text. The root is exposed both through getRoot and as itemBoxListRootMcv. inflate builds the
 * tree and passes it to bind. bind finds the three children in order and throws with the first
 * missing id's name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSearchBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, because bind assigns the same cast root to both fields.
   */
  @NonNull
  public final MaterialCardView itemBoxListRootMcv;

  @NonNull
  public final ImageView searchBoxCheckIv;

  @NonNull
  public final ImageView searchBoxCoverIv;

  @NonNull
  public final TextView searchBoxNameTv;

  private ItemSearchBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemBoxListRootMcv, @NonNull ImageView searchBoxCheckIv,
      @NonNull ImageView searchBoxCoverIv, @NonNull TextView searchBoxNameTv) {
    this.rootView = rootView;
    this.itemBoxListRootMcv = itemBoxListRootMcv;
    this.searchBoxCheckIv = searchBoxCheckIv;
    this.searchBoxCoverIv = searchBoxCoverIv;
    this.searchBoxNameTv = searchBoxNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-based layout params without attaching. addView below
    // handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when children are also missing. id is not yet set here, but every
      // break below follows an assignment to it.
      MaterialCardView itemBoxListRootMcv = (MaterialCardView) rootView;

      // Order is check image, cover image, name text. If the cover is missing, id holds
      // R.id.search_box_cover_iv at the break, and the message names it.
      id = R.id.search_box_check_iv;
      ImageView searchBoxCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxCheckIv == null) {
        break missingId;
      }

      id = R.id.search_box_cover_iv;
      ImageView searchBoxCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxCoverIv == null) {
        break missingId;
      }

      id = R.id.search_box_name_tv;
      TextView searchBoxNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxNameTv == null) {
        break missingId;
      }

      return new ItemSearchBoxBinding((MaterialCardView) rootView, itemBoxListRootMcv,
          searchBoxCheckIv, searchBoxCoverIv, searchBoxNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
