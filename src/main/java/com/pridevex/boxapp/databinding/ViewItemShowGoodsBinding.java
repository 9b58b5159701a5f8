/*
 * Wraps the view_item_show_goods layout, a MaterialCardView root whose descendants are three image
 * views, four FrameLayouts, seven text views, a LinearLayout and a LinearLayoutCompat, and exposes
 * each as a typed final field. Either inflate overload inflates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind performs sixteen ID lookups in a fixed order and stops
 * at the first one that returns null, turning that ID into a NullPointerException message. When
 * all of them succeed it passes the views to the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemShowGoodsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemShowGoodsIv01;

  @NonNull
  public final ImageView itemShowGoodsIv02;

  @NonNull
  public final ImageView itemShowGoodsIv03;

  /**
   * Refers to the same object as rootView, since bind passes the root for both; a change made
   * through either one is seen through the other.
   */
  @NonNull
  public final MaterialCardView itemShowGoodsMcv;

  @NonNull
  public final FrameLayout viewItemShowGoodsBestBeforeFl;

  @NonNull
  public final TextView viewItemShowGoodsBestBeforeInfoTv;

  @NonNull
  public final TextView viewItemShowGoodsBestBeforeTv;

  @NonNull
  public final LinearLayout viewItemShowGoodsBottomInfoLl;

  @NonNull
  public final TextView viewItemShowGoodsDescriptionTv;

  @NonNull
  public final FrameLayout viewItemShowGoodsExpirationDateFl;

  @NonNull
  public final TextView viewItemShowGoodsExpirationDateTv;

  /**
   * Declared as LinearLayoutCompat, so whatever view in the layout carries this ID must be of that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat viewItemShowGoodsImageListRv;

  @NonNull
  public final TextView viewItemShowGoodsNameTv;

  @NonNull
  public final FrameLayout viewItemShowGoodsPriceFl;

  @NonNull
  public final TextView viewItemShowGoodsPriceTv;

  @NonNull
  public final FrameLayout viewItemShowGoodsProductionDateFl;

  @NonNull
  public final TextView viewItemShowGoodsProductionDateTv;

  /**
   * Private, so bind is the only way to obtain an instance; it runs only after all sixteen lookups
   * have returned a view.
   */
  private ViewItemShowGoodsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemShowGoodsIv01, @NonNull ImageView itemShowGoodsIv02,
      @NonNull ImageView itemShowGoodsIv03, @NonNull MaterialCardView itemShowGoodsMcv,
      @NonNull FrameLayout viewItemShowGoodsBestBeforeFl,
      @NonNull TextView viewItemShowGoodsBestBeforeInfoTv,
      @NonNull TextView viewItemShowGoodsBestBeforeTv,
      @NonNull LinearLayout viewItemShowGoodsBottomInfoLl,
      @NonNull TextView viewItemShowGoodsDescriptionTv,
      @NonNull FrameLayout viewItemShowGoodsExpirationDateFl,
      @NonNull TextView viewItemShowGoodsExpirationDateTv,
      @NonNull LinearLayoutCompat viewItemShowGoodsImageListRv,
      @NonNull TextView viewItemShowGoodsNameTv, @NonNull FrameLayout viewItemShowGoodsPriceFl,
      @NonNull TextView viewItemShowGoodsPriceTv,
      @NonNull FrameLayout viewItemShowGoodsProductionDateFl,
      @NonNull TextView viewItemShowGoodsProductionDateTv) {
    this.rootView = rootView;
    this.itemShowGoodsIv01 = itemShowGoodsIv01;
    this.itemShowGoodsIv02 = itemShowGoodsIv02;
    this.itemShowGoodsIv03 = itemShowGoodsIv03;
    this.itemShowGoodsMcv = itemShowGoodsMcv;
    this.viewItemShowGoodsBestBeforeFl = viewItemShowGoodsBestBeforeFl;
    this.viewItemShowGoodsBestBeforeInfoTv = viewItemShowGoodsBestBeforeInfoTv;
    this.viewItemShowGoodsBestBeforeTv = viewItemShowGoodsBestBeforeTv;
    this.viewItemShowGoodsBottomInfoLl = viewItemShowGoodsBottomInfoLl;
    this.viewItemShowGoodsDescriptionTv = viewItemShowGoodsDescriptionTv;
    this.viewItemShowGoodsExpirationDateFl = viewItemShowGoodsExpirationDateFl;
    this.viewItemShowGoodsExpirationDateTv = viewItemShowGoodsExpirationDateTv;
    this.viewItemShowGoodsImageListRv = viewItemShowGoodsImageListRv;
    this.viewItemShowGoodsNameTv = viewItemShowGoodsNameTv;
    this.viewItemShowGoodsPriceFl = viewItemShowGoodsPriceFl;
    this.viewItemShowGoodsPriceTv = viewItemShowGoodsPriceTv;
    this.viewItemShowGoodsProductionDateFl = viewItemShowGoodsProductionDateFl;
    this.viewItemShowGoodsProductionDateTv = viewItemShowGoodsProductionDateTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a container; the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout parameters here; attach is false so that inflate
    // returns the card root and not the parent.
    View root = inflater.inflate(R.layout.view_item_show_goods, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup then fails the exception is thrown
      // after parent already contains the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the error path with id left at the ID that was just
    // tried.
    missingId: {
      id = R.id.item_show_goods_iv01;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this ID but of another class throws ClassCastException rather than
      // reaching the null check.
      ImageView itemShowGoodsIv01 = ViewBindings.findChildViewById(rootView, id);
      if (itemShowGoodsIv01 == null) {
        break missingId;
      }

      id = R.id.item_show_goods_iv02;
      ImageView itemShowGoodsIv02 = ViewBindings.findChildViewById(rootView, id);
      if (itemShowGoodsIv02 == null) {
        break missingId;
      }

      id = R.id.item_show_goods_iv03;
      ImageView itemShowGoodsIv03 = ViewBindings.findChildViewById(rootView, id);
      if (itemShowGoodsIv03 == null) {
        break missingId;
      }

      // The cast comes after the three image lookups, so a root that is not a card but also lacks
      // one of those images reports the missing ID instead of a ClassCastException.
      MaterialCardView itemShowGoodsMcv = (MaterialCardView) rootView;

      id = R.id.view_item_show_goods_best_before_fl;
      FrameLayout viewItemShowGoodsBestBeforeFl = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsBestBeforeFl == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_best_before_info_tv;
      TextView viewItemShowGoodsBestBeforeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsBestBeforeInfoTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_best_before_tv;
      TextView viewItemShowGoodsBestBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsBestBeforeTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_bottom_info_ll;
      LinearLayout viewItemShowGoodsBottomInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsBottomInfoLl == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_description_tv;
      TextView viewItemShowGoodsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_expiration_date_fl;
      FrameLayout viewItemShowGoodsExpirationDateFl = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsExpirationDateFl == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_expiration_date_tv;
      TextView viewItemShowGoodsExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsExpirationDateTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_image_list_rv;
      LinearLayoutCompat viewItemShowGoodsImageListRv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsImageListRv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_name_tv;
      TextView viewItemShowGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_price_fl;
      FrameLayout viewItemShowGoodsPriceFl = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsPriceFl == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_price_tv;
      TextView viewItemShowGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_production_date_fl;
      FrameLayout viewItemShowGoodsProductionDateFl = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsProductionDateFl == null) {
        break missingId;
      }

      id = R.id.view_item_show_goods_production_date_tv;
      TextView viewItemShowGoodsProductionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowGoodsProductionDateTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root appears twice in the argument
      // list, once as rootView and once as itemShowGoodsMcv.
      return new ViewItemShowGoodsBinding((MaterialCardView) rootView, itemShowGoodsIv01,
          itemShowGoodsIv02, itemShowGoodsIv03, itemShowGoodsMcv, viewItemShowGoodsBestBeforeFl,
          viewItemShowGoodsBestBeforeInfoTv, viewItemShowGoodsBestBeforeTv,
          viewItemShowGoodsBottomInfoLl, viewItemShowGoodsDescriptionTv,
          viewItemShowGoodsExpirationDateFl, viewItemShowGoodsExpirationDateTv,
          viewItemShowGoodsImageListRv, viewItemShowGoodsNameTv, viewItemShowGoodsPriceFl,
          viewItemShowGoodsPriceTv, viewItemShowGoodsProductionDateFl,
          viewItemShowGoodsProductionDateTv);
    }
    // This is reached only when a lookup above returned null. The name includes package and type,
    // for example "com.pridevex.boxapp:id/view_item_show_goods_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written, so if both the name text view and the price text view are
    // missing, only the name one is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
