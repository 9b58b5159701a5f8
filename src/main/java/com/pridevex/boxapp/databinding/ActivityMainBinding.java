/*
 * Binds the main screen. Its FrameLayout root contains a ConstraintLayout with fingerprint in its
 * ID, a bottom navigation view and a ViewPager2. inflate builds the layout, and bind resolves
 * these three children by ID and wraps them in a holder with final fields. If any one of them is
 * absent, bind throws a NullPointerException naming it instead of returning.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mainFingerprintCl;

  @NonNull
  public final BottomNavigationView mainHomeBnv;

  @NonNull
  public final ViewPager2 mainHomeViewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mainFingerprintCl, @NonNull BottomNavigationView mainHomeBnv,
      @NonNull ViewPager2 mainHomeViewPager) {
    this.rootView = rootView;
    this.mainFingerprintCl = mainFingerprintCl;
    this.mainHomeBnv = mainHomeBnv;
    this.mainHomeViewPager = mainHomeViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the returned view the layout's own root. The later addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Three lookups run in order; the first null result breaks out with id set to that view's ID.
    missingId: {
      id = R.id.main_fingerprint_cl;
      ConstraintLayout mainFingerprintCl = ViewBindings.findChildViewById(rootView, id);
      if (mainFingerprintCl == null) {
        break missingId;
      }

      id = R.id.main_home_bnv;
      BottomNavigationView mainHomeBnv = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBnv == null) {
        break missingId;
      }

      id = R.id.main_home_view_pager;
      ViewPager2 mainHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, mainFingerprintCl, mainHomeBnv,
          mainHomeViewPager);
    }
    // A missing pager, for example, is reported as com.pridevex.boxapp:id/main_home_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
