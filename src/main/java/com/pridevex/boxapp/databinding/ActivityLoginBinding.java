/*
 * Binds the login layout: a ConstraintLayout root with three required text views and one required
 * image view. inflate produces the view tree, and bind looks up each child by ID and returns a
 * holder with final fields only if all four exist. If any of them is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginByPhoneTv;

  @NonNull
  public final ImageView loginCloseIv;

  @NonNull
  public final TextView loginInfoTv;

  @NonNull
  public final TextView loginWechatTv;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loginByPhoneTv,
      @NonNull ImageView loginCloseIv, @NonNull TextView loginInfoTv, @NonNull TextView loginWechatTv) {
    this.rootView = rootView;
    this.loginByPhoneTv = loginByPhoneTv;
    this.loginCloseIv = loginCloseIv;
    this.loginInfoTv = loginInfoTv;
    this.loginWechatTv = loginWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the layout's own root. addView then attaches
    // it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Four lookups run in the order below, and a break from any of them skips the constructor
    // call.
    missingId: {
      id = R.id.login_by_phone_tv;
      TextView loginByPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_close_iv;
      ImageView loginCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseIv == null) {
        break missingId;
      }

      id = R.id.login_info_tv;
      TextView loginInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoTv == null) {
        break missingId;
      }

      id = R.id.login_wechat_tv;
      TextView loginWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (loginWechatTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginByPhoneTv, loginCloseIv,
          loginInfoTv, loginWechatTv);
    }
    // For example, a missing close icon leaves id at R.id.login_close_iv, which is reported as
    // com.pridevex.boxapp:id/login_close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
