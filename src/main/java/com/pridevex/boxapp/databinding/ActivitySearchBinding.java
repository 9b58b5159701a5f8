package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import e.NotNull;
import e.Nullable;

/**
 * Binding for R.layout.activity_search. Every public field is non-null once bind returns, because
 * any lookup that yields null stops construction.
 */
public final class ActivitySearchBinding implements RootBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView searchBoxBoxesListTitleTv;

  @NotNull
  public final TextView searchBoxDataTypeTv;

  @NotNull
  public final RecyclerView searchBoxListRv;

  @NotNull
  public final ChipGroup searchBoxTypeChipGroup;

  @NotNull
  public final FrameLayout searchContentFl;

  @NotNull
  public final TextView searchEmptyTv;

  @NotNull
  public final RecyclerView searchResultRv;

  @NotNull
  public final LinearLayout searchRootLl;

  @NotNull
  public final MaterialButton searchSeachBt;

  @NotNull
  public final TextInputLayout searchTextTip;

  @NotNull
  public final Toolbar searchToolbar;

  private ActivitySearchBinding(@NotNull LinearLayout rootView,
      @NotNull TextView searchBoxBoxesListTitleTv, @NotNull TextView searchBoxDataTypeTv,
      @NotNull RecyclerView searchBoxListRv, @NotNull ChipGroup searchBoxTypeChipGroup,
      @NotNull FrameLayout searchContentFl, @NotNull TextView searchEmptyTv,
      @NotNull RecyclerView searchResultRv, @NotNull LinearLayout searchRootLl,
      @NotNull MaterialButton searchSeachBt, @NotNull TextInputLayout searchTextTip,
      @NotNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchBoxBoxesListTitleTv = searchBoxBoxesListTitleTv;
    this.searchBoxDataTypeTv = searchBoxDataTypeTv;
    this.searchBoxListRv = searchBoxListRv;
    this.searchBoxTypeChipGroup = searchBoxTypeChipGroup;
    this.searchContentFl = searchContentFl;
    this.searchEmptyTv = searchEmptyTv;
    this.searchResultRv = searchResultRv;
    this.searchRootLl = searchRootLl;
    this.searchSeachBt = searchSeachBt;
    this.searchTextTip = searchTextTip;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivitySearchBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivitySearchBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and attaching happens
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivitySearchBinding bind(@NotNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // Lookups run in field order. When several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.search_box_boxes_list_title_tv;
      TextView searchBoxBoxesListTitleTv = ViewFinder.find(rootView, id);
      if (searchBoxBoxesListTitleTv == null) {
        break missingId;
      }

      id = R.id.search_box_data_type_tv;
      TextView searchBoxDataTypeTv = ViewFinder.find(rootView, id);
      if (searchBoxDataTypeTv == null) {
        break missingId;
      }

      id = R.id.search_box_list_rv;
      RecyclerView searchBoxListRv = ViewFinder.find(rootView, id);
      if (searchBoxListRv == null) {
        break missingId;
      }

      id = R.id.search_box_type_chip_group;
      ChipGroup searchBoxTypeChipGroup = ViewFinder.find(rootView, id);
      if (searchBoxTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.search_content_fl;
      FrameLayout searchContentFl = ViewFinder.find(rootView, id);
      if (searchContentFl == null) {
        break missingId;
      }

      id = R.id.search_empty_tv;
      TextView searchEmptyTv = ViewFinder.find(rootView, id);
      if (searchEmptyTv == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewFinder.find(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      // searchRootLl is the root itself, not a lookup, so it can never be reported missing and is
      // always the same object as getRoot(). This cast runs before the last three lookups. A root
      // that is not a LinearLayout throws ClassCastException here, even if later views are also
      // absent.
      LinearLayout searchRootLl = (LinearLayout) rootView;

      id = R.id.search_seach_bt;
      MaterialButton searchSeachBt = ViewFinder.find(rootView, id);
      if (searchSeachBt == null) {
        break missingId;
      }

      id = R.id.search_text_tip;
      TextInputLayout searchTextTip = ViewFinder.find(rootView, id);
      if (searchTextTip == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewFinder.find(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchBoxBoxesListTitleTv,
          searchBoxDataTypeTv, searchBoxListRv, searchBoxTypeChipGroup, searchContentFl,
          searchEmptyTv, searchResultRv, searchRootLl, searchSeachBt, searchTextTip, searchToolbar);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.pridevex.boxapp:id/search_toolbar", and that name goes into the message. An id with no
    // resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
