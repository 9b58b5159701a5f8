/*
 * Wraps the item_search_address layout, a LinearLayout root with an extra-info text and a main
 * info text. inflate builds the tree and passes it to bind. bind finds both texts, the extra text
 * first, and either returns a complete instance or throws with the name of the first id not found.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchAddressExtraTv;

  @NonNull
  public final TextView searchAddressInfoTv;

  private ItemSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchAddressExtraTv, @NonNull TextView searchAddressInfoTv) {
    this.rootView = rootView;
    this.searchAddressExtraTv = searchAddressExtraTv;
    this.searchAddressInfoTv = searchAddressInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and attaching is deferred to addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both texts are missing, only search_address_extra_tv is reported, because the break
      // happens before id moves on to the next lookup.
      id = R.id.search_address_extra_tv;
      TextView searchAddressExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressExtraTv == null) {
        break missingId;
      }

      id = R.id.search_address_info_tv;
      TextView searchAddressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressInfoTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both texts have been
      // found.
      return new ItemSearchAddressBinding((LinearLayout) rootView, searchAddressExtraTv,
          searchAddressInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
