/*
 * Holds the dialog_privacy layout's LinearLayout root and its two TextViews in typed fields.
 * Instances come from inflate, which builds the tree and optionally attaches it, or from bind on
 * an existing tree. bind checks the views in order and throws on the first one missing.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyReadTv;

  @NonNull
  public final TextView userAgreementReadTv;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyReadTv, @NonNull TextView userAgreementReadTv) {
    this.rootView = rootView;
    this.privacyPolicyReadTv = privacyPolicyReadTv;
    this.userAgreementReadTv = userAgreementReadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at parent.addView; a null parent is fine when
   * attachToParent is false.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each search so the error path knows which view was being sought when
      // the break happened.
      id = R.id.privacy_policy_read_tv;
      TextView privacyPolicyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyReadTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_read_tv;
      TextView userAgreementReadTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementReadTv == null) {
        break missingId;
      }

      // Both TextViews exist at this point; the cast requires the root to be a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, privacyPolicyReadTv,
          userAgreementReadTv);
    }
    // Reached only through a break. For a tree that has privacy_policy_read_tv but lacks
    // user_agreement_read_tv, id holds R.id.user_agreement_read_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
