/*
 * Binds the activity_search layout into typed fields, so callers reach its toolbar, text input,
 * chip group, lists and text views without their own lookups. inflate builds the tree from
 * R.layout.activity_search and hands the root to bind. bind resolves the child ids one after
 * another and returns a fully populated binding, or it throws as soon as one is missing. The root
 * LinearLayout is exposed twice, through getRoot() and through searchRootLl, and both give the
 * same object.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBoxBoxesListTitleTv;

  @NonNull
  public final TextView searchBoxDataTypeTv;

  @NonNull
  public final RecyclerView searchBoxListRv;

  @NonNull
  public final ChipGroup searchBoxTypeChipGroup;

  @NonNull
  public final FrameLayout searchContentFl;

  @NonNull
  public final TextView searchEmptyTv;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final LinearLayout searchRootLl;

  @NonNull
  public final MaterialButton searchSeachBt;

  @NonNull
  public final TextInputLayout searchTextTip;

  @NonNull
  public final Toolbar searchToolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchBoxBoxesListTitleTv, @NonNull TextView searchBoxDataTypeTv,
      @NonNull RecyclerView searchBoxListRv, @NonNull ChipGroup searchBoxTypeChipGroup,
      @NonNull FrameLayout searchContentFl, @NonNull TextView searchEmptyTv,
      @NonNull RecyclerView searchResultRv, @NonNull LinearLayout searchRootLl,
      @NonNull MaterialButton searchSeachBt, @NonNull TextInputLayout searchTextTip,
      @NonNull Toolbar searchToolbar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that has no parent yet, for example a root handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added afterwards
    // by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // The lookup order decides which id is reported. With search_box_list_rv and search_toolbar
    // both absent, the block exits at search_box_list_rv, and the ids after it are never looked
    // up.
    missingId: {
      id = R.id.search_box_boxes_list_title_tv;
      TextView searchBoxBoxesListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxBoxesListTitleTv == null) {
        break missingId;
      }

      id = R.id.search_box_data_type_tv;
      TextView searchBoxDataTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxDataTypeTv == null) {
        break missingId;
      }

      id = R.id.search_box_list_rv;
      RecyclerView searchBoxListRv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxListRv == null) {
        break missingId;
      }

      id = R.id.search_box_type_chip_group;
      ChipGroup searchBoxTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.search_content_fl;
      FrameLayout searchContentFl = ViewBindings.findChildViewById(rootView, id);
      if (searchContentFl == null) {
        break missingId;
      }

      id = R.id.search_empty_tv;
      TextView searchEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTv == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      // findChildViewById only searches the descendants of rootView, so the root cannot be found
      // that way. It is taken by a cast instead, and no missing-id check applies to it.
      LinearLayout searchRootLl = (LinearLayout) rootView;

      // The id is used as it stands; the field name follows it.
      id = R.id.search_seach_bt;
      MaterialButton searchSeachBt = ViewBindings.findChildViewById(rootView, id);
      if (searchSeachBt == null) {
        break missingId;
      }

      id = R.id.search_text_tip;
      TextInputLayout searchTextTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTextTip == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. A root of another type would
      // already have thrown ClassCastException at the earlier cast, before any later lookup ran.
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
