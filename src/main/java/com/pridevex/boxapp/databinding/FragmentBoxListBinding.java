/*
 * Binds fragment_box_list, whose LinearLayout root holds a MaterialButton, a Material SearchBar, a
 * TabLayout and a ViewPager2, exposing each as a final field. inflate builds the tree and hands
 * the root to bind. bind then fetches the four children by id in the order button, search bar, tab
 * layout, pager, stopping at the first one that is absent. The result is either a
 * NullPointerException naming that id or a binding whose fields all refer to views inside the same
 * root.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBoxListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton boxListAddBox;

  @androidx.annotation.NonNull
  public final SearchBar boxListSearch;

  @androidx.annotation.NonNull
  public final TabLayout boxListTabLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 boxListViewpager2;

  private FragmentBoxListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull MaterialButton boxListAddBox, @androidx.annotation.NonNull SearchBar boxListSearch,
      @androidx.annotation.NonNull TabLayout boxListTabLayout, @androidx.annotation.NonNull ViewPager2 boxListViewpager2) {
    this.rootView = rootView;
    this.boxListAddBox = boxListAddBox;
    this.boxListSearch = boxListSearch;
    this.boxListTabLayout = boxListTabLayout;
    this.boxListViewpager2 = boxListViewpager2;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentBoxListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentBoxListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the returned layout root; attaching to parent is done
    // afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBoxListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the shared
    // error path; e.g. if the button and search bar are found but box_list_tab_layout is not, the
    // pager is never searched and the message names the tab layout.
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

      // Casting here assumes the layout root is a LinearLayout, matching the return type of
      // getRoot.
      return new FragmentBoxListBinding((LinearLayout) rootView, boxListAddBox, boxListSearch,
          boxListTabLayout, boxListViewpager2);
    }
    // getResourceName gives the full resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
