/*
 * Binds the audio playback dialog's action ImageView, its SeekBar and four TextViews to final
 * fields under a FrameLayout root. Both inflate overloads inflate dialog_audio_play and pass the
 * result to bind. bind looks up the six ids in turn and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

/**
 * Instances exist only through bind, as the constructor is private, so every field holds a view
 * that was found.
 */
public final class DialogAudioPlayBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, unlike the LinearLayout roots of the other bindings, because bind
   * casts this layout's root to FrameLayout; a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioPlayActionIv;

  @NonNull
  public final TextView audioPlayCurrentTimeTv;

  @NonNull
  public final TextView audioPlayLoadingTv;

  @NonNull
  public final TextView audioPlayNameTv;

  @NonNull
  public final SeekBar playProgress;

  @NonNull
  public final TextView txtDuration;

  /**
   * Assigns the root and six views directly; bind has already ensured none is null.
   */
  private DialogAudioPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView audioPlayActionIv, @NonNull TextView audioPlayCurrentTimeTv,
      @NonNull TextView audioPlayLoadingTv, @NonNull TextView audioPlayNameTv,
      @NonNull SeekBar playProgress, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.audioPlayActionIv = audioPlayActionIv;
    this.audioPlayCurrentTimeTv = audioPlayCurrentTimeTv;
    this.audioPlayLoadingTv = audioPlayLoadingTv;
    this.audioPlayNameTv = audioPlayNameTv;
    this.playProgress = playProgress;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root that gets no layout parameters from a parent.
   */
  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the code below, so the parent, if any, only shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.dialog_audio_play, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayBinding bind(@NonNull View rootView) {
    // Declared before the block so the throw can read which id was being looked up when the break
    // happened.
    int id;
    // Lookups go from audio_play_action_iv through txt_duration. A null at any step breaks out at
    // once, so later ids are not checked and the constructor is skipped.
    missingId: {
      id = R.id.audio_play_action_iv;
      ImageView audioPlayActionIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayActionIv == null) {
        break missingId;
      }

      id = R.id.audio_play_current_time_tv;
      TextView audioPlayCurrentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayCurrentTimeTv == null) {
        break missingId;
      }

      id = R.id.audio_play_loading_tv;
      TextView audioPlayLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayLoadingTv == null) {
        break missingId;
      }

      id = R.id.audio_play_name_tv;
      TextView audioPlayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayNameTv == null) {
        break missingId;
      }

      id = R.id.play_progress;
      SeekBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Only reached once all six views are found; the cast assumes a FrameLayout root.
      return new DialogAudioPlayBinding((FrameLayout) rootView, audioPlayActionIv,
          audioPlayCurrentTimeTv, audioPlayLoadingTv, audioPlayNameTv, playProgress, txtDuration);
    }
    // Turns the failing id into its full resource name for the message. The local name matches the
    // label, which Java permits because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
