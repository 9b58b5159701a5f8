/*
 * Holds typed references to a LinearLayout-rooted layout with three numbered slots, 01, 02 and 03.
 * Each slot has the same four views: a cover container FrameLayout, a cover ImageView, a name
 * container FrameLayout and a name TextView. The layout also has a setting icon and a title text.
 * inflate builds the tree and passes it to bind, which casts the root and then looks up fourteen
 * children in a fixed order. bind either throws a NullPointerException naming the first missing id
 * or returns a holder whose sixteen fields are all set once and never change.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WidgetBox3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root to obtain it rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * Fields follow slot order: all four views of slot 01, then slot 02, then slot 03. The lookups
   * in bind run in the same order.
   */
  @NonNull
  public final FrameLayout widgetBox301CoverContainerFl;

  @NonNull
  public final ImageView widgetBox301CoverIv;

  @NonNull
  public final FrameLayout widgetBox301NameContainerFl;

  @NonNull
  public final TextView widgetBox301NameTv;

  @NonNull
  public final FrameLayout widgetBox302CoverContainerFl;

  @NonNull
  public final ImageView widgetBox302CoverIv;

  @NonNull
  public final FrameLayout widgetBox302NameContainerFl;

  @NonNull
  public final TextView widgetBox302NameTv;

  @NonNull
  public final FrameLayout widgetBox303CoverContainerFl;

  @NonNull
  public final ImageView widgetBox303CoverIv;

  @NonNull
  public final FrameLayout widgetBox303NameContainerFl;

  @NonNull
  public final TextView widgetBox303NameTv;

  /**
   * These two single views are checked last, after all three slots.
   */
  @NonNull
  public final ImageView widgetBox3SettingIv;

  @NonNull
  public final TextView widgetBox3TitleTv;

  /**
   * Parameters arrive in the same order as the fields and the lookups in bind. Because many have
   * the same type, swapping two FrameLayout or TextView arguments would compile and silently bind
   * the wrong views.
   */
  private WidgetBox3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull FrameLayout widgetBox301CoverContainerFl, @NonNull ImageView widgetBox301CoverIv,
      @NonNull FrameLayout widgetBox301NameContainerFl, @NonNull TextView widgetBox301NameTv,
      @NonNull FrameLayout widgetBox302CoverContainerFl, @NonNull ImageView widgetBox302CoverIv,
      @NonNull FrameLayout widgetBox302NameContainerFl, @NonNull TextView widgetBox302NameTv,
      @NonNull FrameLayout widgetBox303CoverContainerFl, @NonNull ImageView widgetBox303CoverIv,
      @NonNull FrameLayout widgetBox303NameContainerFl, @NonNull TextView widgetBox303NameTv,
      @NonNull ImageView widgetBox3SettingIv, @NonNull TextView widgetBox3TitleTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBox301CoverContainerFl = widgetBox301CoverContainerFl;
    this.widgetBox301CoverIv = widgetBox301CoverIv;
    this.widgetBox301NameContainerFl = widgetBox301NameContainerFl;
    this.widgetBox301NameTv = widgetBox301NameTv;
    this.widgetBox302CoverContainerFl = widgetBox302CoverContainerFl;
    this.widgetBox302CoverIv = widgetBox302CoverIv;
    this.widgetBox302NameContainerFl = widgetBox302NameContainerFl;
    this.widgetBox302NameTv = widgetBox302NameTv;
    this.widgetBox303CoverContainerFl = widgetBox303CoverContainerFl;
    this.widgetBox303CoverIv = widgetBox303CoverIv;
    this.widgetBox303NameContainerFl = widgetBox303NameContainerFl;
    this.widgetBox303NameTv = widgetBox303NameTv;
    this.widgetBox3SettingIv = widgetBox3SettingIv;
    this.widgetBox3TitleTv = widgetBox3TitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBox3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBox3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root is returned for bind. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_box_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBox3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    LinearLayout background = (LinearLayout) rootView;

    // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      id = R.id.widget_box_3_01_cover_container_fl;
      // findChildViewById searches below the root and yields null for an absent id, which drives
      // each break below.
      FrameLayout widgetBox301CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox301CoverContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_01_cover_iv;
      ImageView widgetBox301CoverIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox301CoverIv == null) {
        break missingId;
      }

      id = R.id.widget_box_3_01_name_container_fl;
      FrameLayout widgetBox301NameContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox301NameContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_01_name_tv;
      TextView widgetBox301NameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox301NameTv == null) {
        break missingId;
      }

      // Slot 02 is checked only after every slot 01 view was found. So when views in several slots
      // are missing, the slot 01 failure is the one reported.
      id = R.id.widget_box_3_02_cover_container_fl;
      FrameLayout widgetBox302CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox302CoverContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_02_cover_iv;
      ImageView widgetBox302CoverIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox302CoverIv == null) {
        break missingId;
      }

      id = R.id.widget_box_3_02_name_container_fl;
      FrameLayout widgetBox302NameContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox302NameContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_02_name_tv;
      TextView widgetBox302NameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox302NameTv == null) {
        break missingId;
      }

      id = R.id.widget_box_3_03_cover_container_fl;
      FrameLayout widgetBox303CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox303CoverContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_03_cover_iv;
      ImageView widgetBox303CoverIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox303CoverIv == null) {
        break missingId;
      }

      id = R.id.widget_box_3_03_name_container_fl;
      FrameLayout widgetBox303NameContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox303NameContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_box_3_03_name_tv;
      TextView widgetBox303NameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox303NameTv == null) {
        break missingId;
      }

      // Unlike the slot ids, this id and the title id are written without the separator after box,
      // so both must match the layout exactly.
      id = R.id.widget_box3_setting_iv;
      ImageView widgetBox3SettingIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox3SettingIv == null) {
        break missingId;
      }

      id = R.id.widget_box3_title_tv;
      TextView widgetBox3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox3TitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as background. The cast here cannot
      // fail, since the same cast already succeeded before the lookups.
      return new WidgetBox3Binding((LinearLayout) rootView, background,
          widgetBox301CoverContainerFl, widgetBox301CoverIv, widgetBox301NameContainerFl,
          widgetBox301NameTv, widgetBox302CoverContainerFl, widgetBox302CoverIv,
          widgetBox302NameContainerFl, widgetBox302NameTv, widgetBox303CoverContainerFl,
          widgetBox303CoverIv, widgetBox303NameContainerFl, widgetBox303NameTv, widgetBox3SettingIv,
          widgetBox3TitleTv);
    }
    // Reached only by a break, so id holds the first null lookup. For example, if slot 03's cover
    // image and the title are both missing, widget_box_3_03_cover_iv is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
