/*
 * Wraps the view_item_show_text layout, a LinearLayout root with two text views, one used as an
 * action field, exposing both as final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks both views up by ID, and on the first miss it throws a
 * NullPointerException naming that ID; otherwise it builds the binding.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class ViewItemShowTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShowTextActionBt;

  @NonNull
  public final TextView itemShowTextTv;

  /**
   * Called only from bind once both lookups succeed, so the stored views are never null.
   */
  private ViewItemShowTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShowTextActionBt, @NonNull TextView itemShowTextTv) {
    this.rootView = rootView;
    this.itemShowTextActionBt = itemShowTextActionBt;
    this.itemShowTextTv = itemShowTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the LinearLayout root, which bind casts,
    // and not the parent.
    View root = inflater.inflate(R.layout.view_item_show_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id holding the missing ID; the text view is not
    // looked up if the action view is missing.
    missingId: {
      id = R.id.item_show_text_action_bt;
      // The generic lookup casts its result to TextView at this assignment, so a view with this ID
      // of an unrelated class throws ClassCastException.
      TextView itemShowTextActionBt = ViewBindings.findChildViewById(rootView, id);
      if (itemShowTextActionBt == null) {
        break missingId;
      }

      id = R.id.item_show_text_tv;
      TextView itemShowTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowTextTv == null) {
        break missingId;
      }

      return new ViewItemShowTextBinding((LinearLayout) rootView, itemShowTextActionBt,
          itemShowTextTv);
    }
    // When the action view is missing, id is R.id.item_show_text_action_bt, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
