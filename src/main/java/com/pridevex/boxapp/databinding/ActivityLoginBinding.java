package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;

import e.n0_2;
import e.p0_2;

/**
 * Holds the four required views of the login layout. bind throws unless all are found, so no field
 * is ever null.
 */
public final class ActivityLoginBinding implements b_2 {
  @n0_2
  private final ConstraintLayout rootView;

  @n0_2
  public final TextView loginByPhoneTv;

  @n0_2
  public final ImageView loginCloseIv;

  @n0_2
  public final TextView loginInfoTv;

  @n0_2
  public final TextView loginWechatTv;

  private ActivityLoginBinding(@n0_2 ConstraintLayout rootView, @n0_2 TextView loginByPhoneTv,
      @n0_2 ImageView loginCloseIv, @n0_2 TextView loginInfoTv, @n0_2 TextView loginWechatTv) {
    this.rootView = rootView;
    this.loginByPhoneTv = loginByPhoneTv;
    this.loginCloseIv = loginCloseIv;
    this.loginInfoTv = loginInfoTv;
    this.loginWechatTv = loginWechatTv;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityLoginBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityLoginBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating, so the root keeps parent-derived layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityLoginBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_by_phone_tv;
      TextView loginByPhoneTv = c_2.a(rootView, id);
      if (loginByPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_close_iv;
      ImageView loginCloseIv = c_2.a(rootView, id);
      if (loginCloseIv == null) {
        break missingId;
      }

      id = R.id.login_info_tv;
      TextView loginInfoTv = c_2.a(rootView, id);
      if (loginInfoTv == null) {
        break missingId;
      }

      id = R.id.login_wechat_tv;
      TextView loginWechatTv = c_2.a(rootView, id);
      if (loginWechatTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginByPhoneTv, loginCloseIv,
          loginInfoTv, loginWechatTv);
    }
    // Names only the first missing view. Views after it in the sequence are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
