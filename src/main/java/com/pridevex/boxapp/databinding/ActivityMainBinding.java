package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import e.n0_2;
import e.p0_2;

/**
 * Holds the main layout's views under a FrameLayout root. All three children are required, so bind
 * either returns a complete binding or throws.
 */
public final class ActivityMainBinding implements b_2 {
  @n0_2
  private final FrameLayout rootView;

  @n0_2
  public final ConstraintLayout mainFingerprintCl;

  @n0_2
  public final BottomNavigationView mainHomeBnv;

  @n0_2
  public final ViewPager2 mainHomeViewPager;

  private ActivityMainBinding(@n0_2 FrameLayout rootView,
      @n0_2 ConstraintLayout mainFingerprintCl, @n0_2 BottomNavigationView mainHomeBnv,
      @n0_2 ViewPager2 mainHomeViewPager) {
    this.rootView = rootView;
    this.mainFingerprintCl = mainFingerprintCl;
    this.mainHomeBnv = mainHomeBnv;
    this.mainHomeViewPager = mainHomeViewPager;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityMainBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityMainBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityMainBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_fingerprint_cl;
      ConstraintLayout mainFingerprintCl = c_2.a(rootView, id);
      if (mainFingerprintCl == null) {
        break missingId;
      }

      id = R.id.main_home_bnv;
      BottomNavigationView mainHomeBnv = c_2.a(rootView, id);
      if (mainHomeBnv == null) {
        break missingId;
      }

      id = R.id.main_home_view_pager;
      ViewPager2 mainHomeViewPager = c_2.a(rootView, id);
      if (mainHomeViewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout. Another root type throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, mainFingerprintCl, mainHomeBnv,
          mainHomeViewPager);
    }
    // Reached only after a failed lookup, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
