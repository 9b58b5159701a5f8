/*
 * Binds the activity_help_feedback layout to one MaterialButton and one Toolbar, with a
 * LinearLayout as root. The inflate overloads hand the new tree to bind, which finds the button,
 * then the toolbar, and constructs the binding only after both are non-null. If either is absent,
 * the labelled block is left early and a NullPointerException carries the absent view's resource
 * name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton helpFeedbackAddWechatBt;

  @NonNull
  public final Toolbar helpFeedbackToolbar;

  /**
   * Private; bind is the single place that creates instances.
   */
  private ActivityHelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton helpFeedbackAddWechatBt, @NonNull Toolbar helpFeedbackToolbar) {
    this.rootView = rootView;
    this.helpFeedbackAddWechatBt = helpFeedbackAddWechatBt;
    this.helpFeedbackToolbar = helpFeedbackToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate does not attach; the explicit addView below does it when requested.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing this is the ID named in the exception.
      id = R.id.help_feedback_add_wechat_bt;
      MaterialButton helpFeedbackAddWechatBt = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackAddWechatBt == null) {
        break missingId;
      }

      id = R.id.help_feedback_toolbar;
      Toolbar helpFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackToolbar == null) {
        break missingId;
      }

      return new ActivityHelpFeedbackBinding((LinearLayout) rootView, helpFeedbackAddWechatBt,
          helpFeedbackToolbar);
    }
    // Turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
