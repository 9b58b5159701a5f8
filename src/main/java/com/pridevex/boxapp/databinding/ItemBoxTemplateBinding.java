/*
 * Wraps a template card layout with a MaterialCardView root, exposing a content LinearLayout, a
 * cover ImageView, and name and description TextViews. bind takes the root from either inflate
 * overload or from a caller and finds the four children in the order content, cover, description,
 * name. It throws an exception naming the first one missing. A returned binding always carries all
 * four views, each typed as the class its lookup declared.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout itemBoxTemplateContentLl;

  @NonNull
  public final ImageView itemBoxTemplateCoverIv;

  @NonNull
  public final TextView itemBoxTemplateDescriptionTv;

  @NonNull
  public final TextView itemBoxTemplateNameTv;

  /**
   * The view parameters follow the same order as the lookups in bind: content, cover, description,
   * name.
   */
  private ItemBoxTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout itemBoxTemplateContentLl, @NonNull ImageView itemBoxTemplateCoverIv,
      @NonNull TextView itemBoxTemplateDescriptionTv, @NonNull TextView itemBoxTemplateNameTv) {
    this.rootView = rootView;
    this.itemBoxTemplateContentLl = itemBoxTemplateContentLl;
    this.itemBoxTemplateCoverIv = itemBoxTemplateCoverIv;
    this.itemBoxTemplateDescriptionTv = itemBoxTemplateDescriptionTv;
    this.itemBoxTemplateNameTv = itemBoxTemplateNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_box_template_content_ll;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. If the view with this id is of another class, the assignment fails with
      // ClassCastException rather than yielding null.
      LinearLayout itemBoxTemplateContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxTemplateContentLl == null) {
        break missingId;
      }

      id = R.id.item_box_template_cover_iv;
      ImageView itemBoxTemplateCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxTemplateCoverIv == null) {
        break missingId;
      }

      id = R.id.item_box_template_description_tv;
      TextView itemBoxTemplateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxTemplateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_box_template_name_tv;
      TextView itemBoxTemplateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxTemplateNameTv == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw, even after all four children
      // were found.
      return new ItemBoxTemplateBinding((MaterialCardView) rootView, itemBoxTemplateContentLl,
          itemBoxTemplateCoverIv, itemBoxTemplateDescriptionTv, itemBoxTemplateNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name. For example, a missing cover
    // image yields text ending in id/item_box_template_cover_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
