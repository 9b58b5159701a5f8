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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import e.n0_2;
import e.p0_2;

/**
 * Holds the seven required views of the phone login layout, including both text input layouts.
 * bind throws unless every one is found, so no field is null.
 */
public final class ActivityLoginByPhoneBinding implements b_2 {
  @n0_2
  private final ConstraintLayout rootView;

  @n0_2
  public final MaterialButton loginByPhoneActionBt;

  @n0_2
  public final ImageView loginByPhoneCloseIv;

  @n0_2
  public final TextInputLayout loginByPhoneInputCodeTil;

  @n0_2
  public final TextInputLayout loginByPhoneInputPhoneTil;

  @n0_2
  public final MaterialButton loginByPhoneLoginBt;

  @n0_2
  public final TextView loginByPhoneTitleTv;

  @n0_2
  public final ImageView loginIconIv;

  private ActivityLoginByPhoneBinding(@n0_2 ConstraintLayout rootView,
      @n0_2 MaterialButton loginByPhoneActionBt, @n0_2 ImageView loginByPhoneCloseIv,
      @n0_2 TextInputLayout loginByPhoneInputCodeTil,
      @n0_2 TextInputLayout loginByPhoneInputPhoneTil, @n0_2 MaterialButton loginByPhoneLoginBt,
      @n0_2 TextView loginByPhoneTitleTv, @n0_2 ImageView loginIconIv) {
    this.rootView = rootView;
    this.loginByPhoneActionBt = loginByPhoneActionBt;
    this.loginByPhoneCloseIv = loginByPhoneCloseIv;
    this.loginByPhoneInputCodeTil = loginByPhoneInputCodeTil;
    this.loginByPhoneInputPhoneTil = loginByPhoneInputPhoneTil;
    this.loginByPhoneLoginBt = loginByPhoneLoginBt;
    this.loginByPhoneTitleTv = loginByPhoneTitleTv;
    this.loginIconIv = loginIconIv;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityLoginByPhoneBinding inflate(@n0_2 LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and is returned for the caller to attach.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityLoginByPhoneBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added below only when asked, and only
    // a non-null parent can take it; otherwise NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityLoginByPhoneBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The order of these checks fixes which ID the error reports. If both input layouts are
    // missing, the code field is named, since it is looked up first.
    missingId: {
      id = R.id.login_by_phone_action_bt;
      MaterialButton loginByPhoneActionBt = c_2.a(rootView, id);
      if (loginByPhoneActionBt == null) {
        break missingId;
      }

      id = R.id.login_by_phone_close_iv;
      ImageView loginByPhoneCloseIv = c_2.a(rootView, id);
      if (loginByPhoneCloseIv == null) {
        break missingId;
      }

      id = R.id.login_by_phone_input_code_til;
      TextInputLayout loginByPhoneInputCodeTil = c_2.a(rootView, id);
      if (loginByPhoneInputCodeTil == null) {
        break missingId;
      }

      id = R.id.login_by_phone_input_phone_til;
      TextInputLayout loginByPhoneInputPhoneTil = c_2.a(rootView, id);
      if (loginByPhoneInputPhoneTil == null) {
        break missingId;
      }

      id = R.id.login_by_phone_login_bt;
      MaterialButton loginByPhoneLoginBt = c_2.a(rootView, id);
      if (loginByPhoneLoginBt == null) {
        break missingId;
      }

      id = R.id.login_by_phone_title_tv;
      TextView loginByPhoneTitleTv = c_2.a(rootView, id);
      if (loginByPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.login_icon_iv;
      ImageView loginIconIv = c_2.a(rootView, id);
      if (loginIconIv == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      return new ActivityLoginByPhoneBinding((ConstraintLayout) rootView, loginByPhoneActionBt,
          loginByPhoneCloseIv, loginByPhoneInputCodeTil, loginByPhoneInputPhoneTil,
          loginByPhoneLoginBt, loginByPhoneTitleTv, loginIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
