/*
 * Wraps the view_item_add_goods layout, whose root is a LinearLayout, so callers reach its nine
 * named child views through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every child by id, stops at the
 * first one it cannot find, and otherwise passes all of them to the private constructor. Instances
 * come only from bind, so every public field holds a non-null view for the life of the binding.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddGoodsNameTv;

  @NonNull
  public final MaterialCardView viewItemAddAddressMcv;

  @NonNull
  public final TextInputLayout viewItemAddGoodsBestBeforeTil;

  @NonNull
  public final TextInputLayout viewItemAddGoodsDescriptionTil;

  @NonNull
  public final TextView viewItemAddGoodsExpirationDateTv;

  @NonNull
  public final RecyclerView viewItemAddGoodsImagesRv;

  @NonNull
  public final TextInputLayout viewItemAddGoodsNameTil;

  @NonNull
  public final TextInputLayout viewItemAddGoodsPriceTil;

  @NonNull
  public final TextView viewItemAddGoodsProductionDateTv;

  /**
   * Only bind calls this, after checking each argument against null. The constructor stores the
   * view references it is given.
   */
  private ViewItemAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddGoodsNameTv, @NonNull MaterialCardView viewItemAddAddressMcv,
      @NonNull TextInputLayout viewItemAddGoodsBestBeforeTil,
      @NonNull TextInputLayout viewItemAddGoodsDescriptionTil,
      @NonNull TextView viewItemAddGoodsExpirationDateTv,
      @NonNull RecyclerView viewItemAddGoodsImagesRv,
      @NonNull TextInputLayout viewItemAddGoodsNameTil,
      @NonNull TextInputLayout viewItemAddGoodsPriceTil,
      @NonNull TextView viewItemAddGoodsProductionDateTv) {
    this.rootView = rootView;
    this.itemAddGoodsNameTv = itemAddGoodsNameTv;
    this.viewItemAddAddressMcv = viewItemAddAddressMcv;
    this.viewItemAddGoodsBestBeforeTil = viewItemAddGoodsBestBeforeTil;
    this.viewItemAddGoodsDescriptionTil = viewItemAddGoodsDescriptionTil;
    this.viewItemAddGoodsExpirationDateTv = viewItemAddGoodsExpirationDateTv;
    this.viewItemAddGoodsImagesRv = viewItemAddGoodsImagesRv;
    this.viewItemAddGoodsNameTil = viewItemAddGoodsNameTil;
    this.viewItemAddGoodsPriceTil = viewItemAddGoodsPriceTil;
    this.viewItemAddGoodsProductionDateTv = viewItemAddGoodsProductionDateTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed as LinearLayout rather than View
   * so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a view tree.
   */
  @NonNull
  public static ViewItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's own root rather than
    // parent. When parent is given, it only supplies the root's layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_item_add_goods, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a check breaks out of this block id names the view
    // that was missing. Lookups run in field order and only the first absent view is reported. For
    // example, if both the name text view and the price layout are absent, the message names
    // item_add_goods_name_tv.
    missingId: {
      id = R.id.item_add_goods_name_tv;
      TextView itemAddGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_add_address_mcv;
      MaterialCardView viewItemAddAddressMcv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddAddressMcv == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_best_before_til;
      TextInputLayout viewItemAddGoodsBestBeforeTil = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsBestBeforeTil == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_description_til;
      TextInputLayout viewItemAddGoodsDescriptionTil = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsDescriptionTil == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_expiration_date_tv;
      TextView viewItemAddGoodsExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsExpirationDateTv == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_images_rv;
      RecyclerView viewItemAddGoodsImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsImagesRv == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_name_til;
      TextInputLayout viewItemAddGoodsNameTil = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsNameTil == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_price_til;
      TextInputLayout viewItemAddGoodsPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsPriceTil == null) {
        break missingId;
      }

      id = R.id.view_item_add_goods_production_date_tv;
      TextView viewItemAddGoodsProductionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddGoodsProductionDateTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A root of another type fails here with
      // ClassCastException, after all nine children have been found.
      return new ViewItemAddGoodsBinding((LinearLayout) rootView, itemAddGoodsNameTv,
          viewItemAddAddressMcv, viewItemAddGoodsBestBeforeTil, viewItemAddGoodsDescriptionTil,
          viewItemAddGoodsExpirationDateTv, viewItemAddGoodsImagesRv, viewItemAddGoodsNameTil,
          viewItemAddGoodsPriceTil, viewItemAddGoodsProductionDateTv);
    }
    // Reached only through a break. It turns the numeric id back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
