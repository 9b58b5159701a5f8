/*
 * Binds the phone-login layout: two text input layouts, two buttons, two image views and a title
 * text view under a ConstraintLayout root. Each inflate overload builds the tree and passes its
 * root to bind, which finds the seven children by ID one after another. Only when every lookup
 * succeeds does bind call the private constructor, which stores the views in final fields. Callers
 * therefore get either a complete holder or an exception. A missing view is reported by its
 * resource name in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as a ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginByPhoneActionBt;

  @NonNull
  public final ImageView loginByPhoneCloseIv;

  @NonNull
  public final TextInputLayout loginByPhoneInputCodeTil;

  @NonNull
  public final TextInputLayout loginByPhoneInputPhoneTil;

  @NonNull
  public final MaterialButton loginByPhoneLoginBt;

  @NonNull
  public final TextView loginByPhoneTitleTv;

  @NonNull
  public final ImageView loginIconIv;

  private ActivityLoginByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginByPhoneActionBt, @NonNull ImageView loginByPhoneCloseIv,
      @NonNull TextInputLayout loginByPhoneInputCodeTil,
      @NonNull TextInputLayout loginByPhoneInputPhoneTil, @NonNull MaterialButton loginByPhoneLoginBt,
      @NonNull TextView loginByPhoneTitleTv, @NonNull ImageView loginIconIv) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for putting the returned
    // root into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the result is always the layout's root, which
    // is what bind expects. When attachToParent is true, parent is dereferenced and must not be
    // null.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The seven checks run in order, and the first failure wins. For example, a layout missing
    // both the code input and the login button reports only login_by_phone_input_code_til.
    missingId: {
      id = R.id.login_by_phone_action_bt;
      MaterialButton loginByPhoneActionBt = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneActionBt == null) {
        break missingId;
      }

      id = R.id.login_by_phone_close_iv;
      ImageView loginByPhoneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneCloseIv == null) {
        break missingId;
      }

      id = R.id.login_by_phone_input_code_til;
      TextInputLayout loginByPhoneInputCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneInputCodeTil == null) {
        break missingId;
      }

      id = R.id.login_by_phone_input_phone_til;
      TextInputLayout loginByPhoneInputPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneInputPhoneTil == null) {
        break missingId;
      }

      id = R.id.login_by_phone_login_bt;
      MaterialButton loginByPhoneLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneLoginBt == null) {
        break missingId;
      }

      id = R.id.login_by_phone_title_tv;
      TextView loginByPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.login_icon_iv;
      ImageView loginIconIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIconIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // a ClassCastException before any holder exists.
      return new ActivityLoginByPhoneBinding((ConstraintLayout) rootView, loginByPhoneActionBt,
          loginByPhoneCloseIv, loginByPhoneInputCodeTil, loginByPhoneInputPhoneTil,
          loginByPhoneLoginBt, loginByPhoneTitleTv, loginIconIv);
    }
    // id still names the lookup that broke out, for instance R.id.login_icon_iv if the icon is
    // missing, and getResourceName renders it as com.pridevex.boxapp:id/login_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
