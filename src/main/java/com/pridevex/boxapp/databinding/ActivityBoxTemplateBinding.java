/*
 * Binds the box template screen's toolbar and its eleven RecyclerView lists to final fields that
 * stay fixed once built. Both inflate overloads inflate the activity_box_template layout and pass
 * the root to bind. bind resolves the twelve ids one after another under that root and calls the
 * private constructor only when all of them are present. If any is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

/**
 * The only way to get an instance is bind, since the constructor is private; each field therefore
 * holds a view that was found in the tree.
 */
public final class ActivityBoxTemplateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so getRoot can return that type
   * without a further cast by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxTemplateAddressListRv;

  @NonNull
  public final RecyclerView boxTemplateColorListRv;

  @NonNull
  public final RecyclerView boxTemplateDataListRv;

  @NonNull
  public final RecyclerView boxTemplateDayListRv;

  @NonNull
  public final RecyclerView boxTemplateGoodsListRv;

  @NonNull
  public final RecyclerView boxTemplateImageListRv;

  @NonNull
  public final RecyclerView boxTemplateMoodListRv;

  @NonNull
  public final RecyclerView boxTemplateNoteListRv;

  @NonNull
  public final RecyclerView boxTemplateScoreProgressListRv;

  @NonNull
  public final RecyclerView boxTemplateTodoListRv;

  @NonNull
  public final Toolbar boxTemplateToolbar;

  @NonNull
  public final RecyclerView boxTemplateUrlListRv;

  /**
   * Copies the twelve views and the root into final fields with no validation, which bind has
   * already done.
   */
  private ActivityBoxTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boxTemplateAddressListRv, @NonNull RecyclerView boxTemplateColorListRv,
      @NonNull RecyclerView boxTemplateDataListRv, @NonNull RecyclerView boxTemplateDayListRv,
      @NonNull RecyclerView boxTemplateGoodsListRv, @NonNull RecyclerView boxTemplateImageListRv,
      @NonNull RecyclerView boxTemplateMoodListRv, @NonNull RecyclerView boxTemplateNoteListRv,
      @NonNull RecyclerView boxTemplateScoreProgressListRv,
      @NonNull RecyclerView boxTemplateTodoListRv, @NonNull Toolbar boxTemplateToolbar,
      @NonNull RecyclerView boxTemplateUrlListRv) {
    this.rootView = rootView;
    this.boxTemplateAddressListRv = boxTemplateAddressListRv;
    this.boxTemplateColorListRv = boxTemplateColorListRv;
    this.boxTemplateDataListRv = boxTemplateDataListRv;
    this.boxTemplateDayListRv = boxTemplateDayListRv;
    this.boxTemplateGoodsListRv = boxTemplateGoodsListRv;
    this.boxTemplateImageListRv = boxTemplateImageListRv;
    this.boxTemplateMoodListRv = boxTemplateMoodListRv;
    this.boxTemplateNoteListRv = boxTemplateNoteListRv;
    this.boxTemplateScoreProgressListRv = boxTemplateScoreProgressListRv;
    this.boxTemplateTodoListRv = boxTemplateTodoListRv;
    this.boxTemplateToolbar = boxTemplateToolbar;
    this.boxTemplateUrlListRv = boxTemplateUrlListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout parameters.
   */
  @NonNull
  public static ActivityBoxTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while a non-null parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_box_template, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so when several ids are absent the one
   * reported is the earliest in that sequence, e.g. a layout missing both the color and url lists
   * reports the color list.
   */
  @NonNull
  public static ActivityBoxTemplateBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the throw after it can read which lookup failed.
    int id;
    // Every null result breaks out of this block, skipping the constructor call; only a run in
    // which all twelve lookups succeed reaches the return.
    missingId: {
      id = R.id.box_template_address_list_rv;
      RecyclerView boxTemplateAddressListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateAddressListRv == null) {
        break missingId;
      }

      id = R.id.box_template_color_list_rv;
      RecyclerView boxTemplateColorListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateColorListRv == null) {
        break missingId;
      }

      id = R.id.box_template_data_list_rv;
      RecyclerView boxTemplateDataListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateDataListRv == null) {
        break missingId;
      }

      id = R.id.box_template_day_list_rv;
      RecyclerView boxTemplateDayListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateDayListRv == null) {
        break missingId;
      }

      id = R.id.box_template_goods_list_rv;
      RecyclerView boxTemplateGoodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateGoodsListRv == null) {
        break missingId;
      }

      id = R.id.box_template_image_list_rv;
      RecyclerView boxTemplateImageListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateImageListRv == null) {
        break missingId;
      }

      id = R.id.box_template_mood_list_rv;
      RecyclerView boxTemplateMoodListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateMoodListRv == null) {
        break missingId;
      }

      id = R.id.box_template_note_list_rv;
      RecyclerView boxTemplateNoteListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateNoteListRv == null) {
        break missingId;
      }

      id = R.id.box_template_score_progress_list_rv;
      RecyclerView boxTemplateScoreProgressListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateScoreProgressListRv == null) {
        break missingId;
      }

      id = R.id.box_template_todo_list_rv;
      RecyclerView boxTemplateTodoListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateTodoListRv == null) {
        break missingId;
      }

      id = R.id.box_template_toolbar;
      Toolbar boxTemplateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateToolbar == null) {
        break missingId;
      }

      id = R.id.box_template_url_list_rv;
      RecyclerView boxTemplateUrlListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxTemplateUrlListRv == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked here, so a layout whose root element is another type
      // fails with a ClassCastException rather than the missing-id error.
      return new ActivityBoxTemplateBinding((LinearLayout) rootView, boxTemplateAddressListRv,
          boxTemplateColorListRv, boxTemplateDataListRv, boxTemplateDayListRv,
          boxTemplateGoodsListRv, boxTemplateImageListRv, boxTemplateMoodListRv,
          boxTemplateNoteListRv, boxTemplateScoreProgressListRv, boxTemplateTodoListRv,
          boxTemplateToolbar, boxTemplateUrlListRv);
    }
    // Resolves the failing id to its full resource name for the message. The local variable shares
    // the label's name without conflict, since Java keeps label names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
