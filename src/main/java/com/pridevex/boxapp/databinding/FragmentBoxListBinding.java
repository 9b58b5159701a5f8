package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import c3.ViewBinding;
import c3.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_box_list: add button, search bar, tabs and pager, all required.
 */
public final class FragmentBoxListBinding implements ViewBinding {
  @e.NonNull
  private final LinearLayout rootView;

  @e.NonNull
  public final MaterialButton boxListAddBox;

  @e.NonNull
  public final SearchBar boxListSearch;

  @e.NonNull
  public final TabLayout boxListTabLayout;

  @e.NonNull
  public final ViewPager2 boxListViewpager2;

  private FragmentBoxListBinding(@e.NonNull LinearLayout rootView,
      @e.NonNull MaterialButton boxListAddBox, @e.NonNull SearchBar boxListSearch,
      @e.NonNull TabLayout boxListTabLayout, @e.NonNull ViewPager2 boxListViewpager2) {
    this.rootView = rootView;
    this.boxListAddBox = boxListAddBox;
    this.boxListSearch = boxListSearch;
    this.boxListTabLayout = boxListTabLayout;
    this.boxListViewpager2 = boxListViewpager2;
  }

  @Override
  @e.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static FragmentBoxListBinding inflate(@e.NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored, which suits a fragment root that
    // its container measures.
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static FragmentBoxListBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static FragmentBoxListBinding bind(@e.NonNull View rootView) {
    int id;
    // Lookups run in field order; id holds the view being searched, so a break reports the first
    // missing view.
    missingId: {
      id = R.id.box_list_add_box;
      MaterialButton boxListAddBox = ViewBindings.findChildViewById(rootView, id);
      if (boxListAddBox == null) {
        break missingId;
      }

      id = R.id.box_list_search;
      SearchBar boxListSearch = ViewBindings.findChildViewById(rootView, id);
      if (boxListSearch == null) {
        break missingId;
      }

      id = R.id.box_list_tab_layout;
      TabLayout boxListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxListTabLayout == null) {
        break missingId;
      }

      id = R.id.box_list_viewpager2;
      ViewPager2 boxListViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (boxListViewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type throws
      // ClassCastException.
      return new FragmentBoxListBinding((LinearLayout) rootView, boxListAddBox, boxListSearch,
          boxListTabLayout, boxListViewpager2);
    }
    // The resource name, such as package:id/box_list_search, makes the message point to the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
