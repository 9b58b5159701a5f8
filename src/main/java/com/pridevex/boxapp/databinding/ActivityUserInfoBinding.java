/*
 * Binds the activity_user_info layout, a LinearLayout root with eighteen required children, into
 * one object with a final field per child. One of those children is not stored as a view: the view
 * found under user_info_delete_user is passed to LayoutDeleteUserBinding.bind, and the field holds
 * that nested binding. Both inflate methods lead to bind, which checks the children one after
 * another and throws on the first one missing. A returned instance therefore has every field set.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataBoxCountTv;

  @NonNull
  public final TextView dataItemCountTv;

  @NonNull
  public final TextView dataLabelCountTv;

  @NonNull
  public final TextView dataSpaceCountTv;

  @NonNull
  public final ImageView userInfoAvatarCiv;

  /**
   * A binding object rather than a view, filled by handing the user_info_delete_user view to
   * LayoutDeleteUserBinding.bind.
   */
  @NonNull
  public final LayoutDeleteUserBinding userInfoDeleteUser;

  @NonNull
  public final FrameLayout userInfoLogoutFl;

  @NonNull
  public final TextView userInfoNicknameTv;

  /**
   * Declared as a FrameLayout, like userInfoWechatLl, so only FrameLayout members are reachable
   * without a cast.
   */
  @NonNull
  public final FrameLayout userInfoPhoneNumberLl;

  @NonNull
  public final TextView userInfoPhoneStatusTv;

  @NonNull
  public final LinearLayout userInfoProLl;

  @NonNull
  public final TextView userInfoProTv;

  @NonNull
  public final FrameLayout userInfoRegisterFl;

  @NonNull
  public final TextView userInfoRegisterTimeTv;

  @NonNull
  public final MaterialButton userInfoSyncDataBt;

  @NonNull
  public final Toolbar userInfoToolbar;

  @NonNull
  public final FrameLayout userInfoWechatLl;

  @NonNull
  public final TextView userInfoWechatStatusTv;

  /**
   * Parameter order must match the single call in bind. Nine parameters are TextViews and four are
   * FrameLayouts, so swapping two of the same type would still compile but would wire fields to
   * the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dataBoxCountTv,
      @NonNull TextView dataItemCountTv, @NonNull TextView dataLabelCountTv,
      @NonNull TextView dataSpaceCountTv, @NonNull ImageView userInfoAvatarCiv,
      @NonNull LayoutDeleteUserBinding userInfoDeleteUser, @NonNull FrameLayout userInfoLogoutFl,
      @NonNull TextView userInfoNicknameTv, @NonNull FrameLayout userInfoPhoneNumberLl,
      @NonNull TextView userInfoPhoneStatusTv, @NonNull LinearLayout userInfoProLl,
      @NonNull TextView userInfoProTv, @NonNull FrameLayout userInfoRegisterFl,
      @NonNull TextView userInfoRegisterTimeTv, @NonNull MaterialButton userInfoSyncDataBt,
      @NonNull Toolbar userInfoToolbar, @NonNull FrameLayout userInfoWechatLl,
      @NonNull TextView userInfoWechatStatusTv) {
    this.rootView = rootView;
    this.dataBoxCountTv = dataBoxCountTv;
    this.dataItemCountTv = dataItemCountTv;
    this.dataLabelCountTv = dataLabelCountTv;
    this.dataSpaceCountTv = dataSpaceCountTv;
    this.userInfoAvatarCiv = userInfoAvatarCiv;
    this.userInfoDeleteUser = userInfoDeleteUser;
    this.userInfoLogoutFl = userInfoLogoutFl;
    this.userInfoNicknameTv = userInfoNicknameTv;
    this.userInfoPhoneNumberLl = userInfoPhoneNumberLl;
    this.userInfoPhoneStatusTv = userInfoPhoneStatusTv;
    this.userInfoProLl = userInfoProLl;
    this.userInfoProTv = userInfoProTv;
    this.userInfoRegisterFl = userInfoRegisterFl;
    this.userInfoRegisterTimeTv = userInfoRegisterTimeTv;
    this.userInfoSyncDataBt = userInfoSyncDataBt;
    this.userInfoToolbar = userInfoToolbar;
    this.userInfoWechatLl = userInfoWechatLl;
    this.userInfoWechatStatusTv = userInfoWechatStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the form used when the root becomes the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind receives the layout root itself. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end or by a break. id always holds the ID of
    // the lookup in progress, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.data_box_count_tv;
      TextView dataBoxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dataBoxCountTv == null) {
        break missingId;
      }

      id = R.id.data_item_count_tv;
      TextView dataItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dataItemCountTv == null) {
        break missingId;
      }

      id = R.id.data_label_count_tv;
      TextView dataLabelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dataLabelCountTv == null) {
        break missingId;
      }

      id = R.id.data_space_count_tv;
      TextView dataSpaceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dataSpaceCountTv == null) {
        break missingId;
      }

      // The field is typed ImageView, so the bound view is only reachable through ImageView
      // methods.
      id = R.id.user_info_avatar_civ;
      ImageView userInfoAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarCiv == null) {
        break missingId;
      }

      id = R.id.user_info_delete_user;
      // Fetched as a plain View because only the nested binding built from it is kept; the view is
      // not stored in its own field.
      View userInfoDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (userInfoDeleteUser == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before the IDs from
      // user_info_logout_fl onward are checked, and its result is what the constructor receives.
      LayoutDeleteUserBinding binding_userInfoDeleteUser = LayoutDeleteUserBinding.bind(userInfoDeleteUser);

      id = R.id.user_info_logout_fl;
      FrameLayout userInfoLogoutFl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLogoutFl == null) {
        break missingId;
      }

      id = R.id.user_info_nickname_tv;
      TextView userInfoNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNicknameTv == null) {
        break missingId;
      }

      id = R.id.user_info_phone_number_ll;
      FrameLayout userInfoPhoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhoneNumberLl == null) {
        break missingId;
      }

      id = R.id.user_info_phone_status_tv;
      TextView userInfoPhoneStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhoneStatusTv == null) {
        break missingId;
      }

      id = R.id.user_info_pro_ll;
      LinearLayout userInfoProLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoProLl == null) {
        break missingId;
      }

      id = R.id.user_info_pro_tv;
      TextView userInfoProTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoProTv == null) {
        break missingId;
      }

      id = R.id.user_info_register_fl;
      FrameLayout userInfoRegisterFl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRegisterFl == null) {
        break missingId;
      }

      id = R.id.user_info_register_time_tv;
      TextView userInfoRegisterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRegisterTimeTv == null) {
        break missingId;
      }

      id = R.id.user_info_sync_data_bt;
      MaterialButton userInfoSyncDataBt = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSyncDataBt == null) {
        break missingId;
      }

      id = R.id.user_info_toolbar;
      Toolbar userInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoToolbar == null) {
        break missingId;
      }

      id = R.id.user_info_wechat_ll;
      FrameLayout userInfoWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWechatLl == null) {
        break missingId;
      }

      id = R.id.user_info_wechat_status_tv;
      TextView userInfoWechatStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWechatStatusTv == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; another root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityUserInfoBinding((LinearLayout) rootView, dataBoxCountTv, dataItemCountTv,
          dataLabelCountTv, dataSpaceCountTv, userInfoAvatarCiv, binding_userInfoDeleteUser,
          userInfoLogoutFl, userInfoNicknameTv, userInfoPhoneNumberLl, userInfoPhoneStatusTv,
          userInfoProLl, userInfoProTv, userInfoRegisterFl, userInfoRegisterTimeTv,
          userInfoSyncDataBt, userInfoToolbar, userInfoWechatLl, userInfoWechatStatusTv);
    }
    // Reached only after a break. If, for example, user_info_pro_tv is the first view absent, id
    // equals R.id.user_info_pro_tv, and its resource name, such as
    // com.pridevex.boxapp:id/user_info_pro_tv, completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
