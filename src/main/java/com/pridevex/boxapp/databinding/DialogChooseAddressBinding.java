/*
 * Binds the dialog_choose_address layout: a search EditText, a search ImageView and a RecyclerView
 * inside a LinearLayout root. inflate creates the tree and calls bind. bind resolves the children
 * by id, reuses the root itself for dialogChooseAddressRootLl, and constructs the binding only
 * after every lookup succeeds. The first unresolved id aborts with a NullPointerException carrying
 * its resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogChooseAddressListRv;

  /**
   * Same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final LinearLayout dialogChooseAddressRootLl;

  @NonNull
  public final EditText dialogChoseAddressInputEt;

  @NonNull
  public final ImageView dialogChoseAddressSearchIv;

  private DialogChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogChooseAddressListRv,
      @NonNull LinearLayout dialogChooseAddressRootLl, @NonNull EditText dialogChoseAddressInputEt,
      @NonNull ImageView dialogChoseAddressSearchIv) {
    this.rootView = rootView;
    this.dialogChooseAddressListRv = dialogChooseAddressListRv;
    this.dialogChooseAddressRootLl = dialogChooseAddressRootLl;
    this.dialogChoseAddressInputEt = dialogChoseAddressInputEt;
    this.dialogChoseAddressSearchIv = dialogChoseAddressSearchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent and only
    // borrows parent's layout parameters.
    View root = inflater.inflate(R.layout.dialog_choose_address, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes false and null
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_choose_address_list_rv;
      RecyclerView dialogChooseAddressListRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseAddressListRv == null) {
        break missingId;
      }

      // No lookup for this one: the root is that view, so this step cannot break out, though a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout dialogChooseAddressRootLl = (LinearLayout) rootView;

      id = R.id.dialog_chose_address_input_et;
      EditText dialogChoseAddressInputEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoseAddressInputEt == null) {
        break missingId;
      }

      id = R.id.dialog_chose_address_search_iv;
      ImageView dialogChoseAddressSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoseAddressSearchIv == null) {
        break missingId;
      }

      return new DialogChooseAddressBinding((LinearLayout) rootView, dialogChooseAddressListRv,
          dialogChooseAddressRootLl, dialogChoseAddressInputEt, dialogChoseAddressSearchIv);
    }
    // id holds whichever lookup failed, e.g. dialog_chose_address_search_iv when only the search
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
