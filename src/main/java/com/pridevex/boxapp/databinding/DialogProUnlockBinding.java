/*
 * Binds the dialog_pro_unlock layout, a LinearLayout with a MaterialButton and a RecyclerView, to
 * the fields proUnlockAlipayBt and proUnlockPriceRv. Both inflate overloads delegate to bind. bind
 * looks up the button first and the list second and builds the object only when both exist.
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
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogProUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton proUnlockAlipayBt;

  @NonNull
  public final RecyclerView proUnlockPriceRv;

  private DialogProUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton proUnlockAlipayBt, @NonNull RecyclerView proUnlockPriceRv) {
    this.rootView = rootView;
    this.proUnlockAlipayBt = proUnlockAlipayBt;
    this.proUnlockPriceRv = proUnlockPriceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DialogProUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the inflater returns the layout
    // root; bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.dialog_pro_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProUnlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup searches the root's descendants; a missing button breaks out before the list is
      // searched.
      id = R.id.pro_unlock_alipay_bt;
      MaterialButton proUnlockAlipayBt = ViewBindings.findChildViewById(rootView, id);
      if (proUnlockAlipayBt == null) {
        break missingId;
      }

      id = R.id.pro_unlock_price_rv;
      RecyclerView proUnlockPriceRv = ViewBindings.findChildViewById(rootView, id);
      if (proUnlockPriceRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which getRoot later returns with that type.
      return new DialogProUnlockBinding((LinearLayout) rootView, proUnlockAlipayBt,
          proUnlockPriceRv);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
