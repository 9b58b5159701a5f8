/*
 * Gives typed, direct access to the views of the box basic-info dialog layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only when all of them are found. The first
 * id that cannot be found aborts binding with a NullPointerException naming that resource, so an
 * instance never holds a null view.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogBoxBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat boaxTypeInfoContainerLl;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout boxBasicInfoLl;

  @NonNull
  public final TextView boxCreateTime;

  @NonNull
  public final TextView boxDesc;

  @NonNull
  public final TextView boxItemCount;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final ImageView closeIconButton;

  private DialogBoxBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat boaxTypeInfoContainerLl, @NonNull LinearLayout boxBasicInfoLl,
      @NonNull TextView boxCreateTime, @NonNull TextView boxDesc, @NonNull TextView boxItemCount,
      @NonNull TextView boxName, @NonNull ImageView closeIconButton) {
    this.rootView = rootView;
    this.boaxTypeInfoContainerLl = boaxTypeInfoContainerLl;
    this.boxBasicInfoLl = boxBasicInfoLl;
    this.boxCreateTime = boxCreateTime;
    this.boxDesc = boxDesc;
    this.boxItemCount = boxItemCount;
    this.boxName = boxName;
    this.closeIconButton = closeIconButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters and return the
    // layout's own root; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.dialog_box_basic_info, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.boax_type_info_container_ll;
      LinearLayoutCompat boaxTypeInfoContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (boaxTypeInfoContainerLl == null) {
        break missingId;
      }

      LinearLayout boxBasicInfoLl = (LinearLayout) rootView;

      id = R.id.box_create_time;
      TextView boxCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (boxCreateTime == null) {
        break missingId;
      }

      id = R.id.box_desc;
      TextView boxDesc = ViewBindings.findChildViewById(rootView, id);
      if (boxDesc == null) {
        break missingId;
      }

      id = R.id.box_item_count;
      TextView boxItemCount = ViewBindings.findChildViewById(rootView, id);
      if (boxItemCount == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.close_icon_button;
      ImageView closeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (closeIconButton == null) {
        break missingId;
      }

      return new DialogBoxBasicInfoBinding((LinearLayout) rootView, boaxTypeInfoContainerLl,
          boxBasicInfoLl, boxCreateTime, boxDesc, boxItemCount, boxName, closeIconButton);
    }
    // Only reached via break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
