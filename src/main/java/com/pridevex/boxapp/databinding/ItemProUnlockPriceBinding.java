/*
 * Wraps the item_pro_unlock_price layout, a card root holding discount-info, price and price-type
 * texts. inflate creates the tree and passes it to bind, which finds each text in turn or throws.
 * The root is exposed both through getRoot and as rootMcv.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemProUnlockPriceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView proPriceDiscountInfoTv;

  @NonNull
  public final TextView proPriceTv;

  @NonNull
  public final TextView proPriceTypeTv;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView rootMcv;

  private ItemProUnlockPriceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView proPriceDiscountInfoTv, @NonNull TextView proPriceTv,
      @NonNull TextView proPriceTypeTv, @NonNull MaterialCardView rootMcv) {
    this.rootView = rootView;
    this.proPriceDiscountInfoTv = proPriceDiscountInfoTv;
    this.proPriceTv = proPriceTv;
    this.proPriceTypeTv = proPriceTypeTv;
    this.rootMcv = rootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProUnlockPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProUnlockPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. addView below attaches only when requested,
    // and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_pro_unlock_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProUnlockPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the exception always names the view that failed. For
      // example, with pro_price_tv missing, the discount text is found and the message reports
      // pro_price_tv.
      id = R.id.pro_price_discount_info_tv;
      TextView proPriceDiscountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (proPriceDiscountInfoTv == null) {
        break missingId;
      }

      id = R.id.pro_price_tv;
      TextView proPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (proPriceTv == null) {
        break missingId;
      }

      id = R.id.pro_price_type_tv;
      TextView proPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (proPriceTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView. It is reached only after
      // the three texts are found.
      MaterialCardView rootMcv = (MaterialCardView) rootView;

      return new ItemProUnlockPriceBinding((MaterialCardView) rootView, proPriceDiscountInfoTv,
          proPriceTv, proPriceTypeTv, rootMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
