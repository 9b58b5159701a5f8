/*
 * Wraps the view_item_show_day layout, a MaterialCardView root holding an image view, two plain
 * views and four text views, and exposes each one as a typed final field. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemShowDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View itemShowDayMaskView;

  @NonNull
  public final MaterialCardView itemShowDayRootMcv;

  @NonNull
  public final ImageView viewItemShowDayBgIv;

  @NonNull
  public final TextView viewItemShowDayDateTv;

  @NonNull
  public final TextView viewItemShowDayDayTv;

  @NonNull
  public final TextView viewItemShowDayDescribeTv;

  @NonNull
  public final TextView viewItemShowDayEventTv;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null by the time it is stored.
   */
  private ViewItemShowDayBinding(@NonNull MaterialCardView rootView,
      @NonNull View itemShowDayMaskView, @NonNull MaterialCardView itemShowDayRootMcv,
      @NonNull ImageView viewItemShowDayBgIv, @NonNull TextView viewItemShowDayDateTv,
      @NonNull TextView viewItemShowDayDayTv, @NonNull TextView viewItemShowDayDescribeTv,
      @NonNull TextView viewItemShowDayEventTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemShowDayMaskView = itemShowDayMaskView;
    this.itemShowDayRootMcv = itemShowDayRootMcv;
    this.viewItemShowDayBgIv = viewItemShowDayBgIv;
    this.viewItemShowDayDateTv = viewItemShowDayDateTv;
    this.viewItemShowDayDayTv = viewItemShowDayDayTv;
    this.viewItemShowDayDescribeTv = viewItemShowDayDescribeTv;
    this.viewItemShowDayEventTv = viewItemShowDayEventTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card itself rather than
    // the parent, while a non-null parent still supplies layout parameters; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.view_item_show_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowDayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the ID that failed; IDs after that one are never checked.
    missingId: {
      id = R.id.item_show_day_mask_view;
      View itemShowDayMaskView = ViewBindings.findChildViewById(rootView, id);
      if (itemShowDayMaskView == null) {
        break missingId;
      }

      // The card field is the root itself, so it needs no lookup; a root of another class throws
      // ClassCastException here, but only once the mask view has been found.
      MaterialCardView itemShowDayRootMcv = (MaterialCardView) rootView;

      id = R.id.view_item_show_day_bg_iv;
      ImageView viewItemShowDayBgIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowDayBgIv == null) {
        break missingId;
      }

      id = R.id.view_item_show_day_date_tv;
      TextView viewItemShowDayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowDayDateTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_day_day_tv;
      TextView viewItemShowDayDayTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowDayDayTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_day_describe_tv;
      TextView viewItemShowDayDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowDayDescribeTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_day_event_tv;
      TextView viewItemShowDayEventTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowDayEventTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewItemShowDayBinding((MaterialCardView) rootView, itemShowDayMaskView,
          itemShowDayRootMcv, viewItemShowDayBgIv, viewItemShowDayDateTv, viewItemShowDayDayTv,
          viewItemShowDayDescribeTv, viewItemShowDayEventTv, viewLine);
    }
    // For example, if the day text view is absent, control leaves the block with id equal to
    // R.id.view_item_show_day_day_tv, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
