/*
 * Binds the dialog_add_box_to_homescreen layout. inflate builds the view tree and passes its root
 * to bind, which looks up cancel, content, go_to_settings and title by ID in that order. It stops
 * with a NullPointerException naming the first ID that is missing. Otherwise the root, cast to
 * LinearLayoutCompat, is kept with the four views in final fields for callers to read through the
 * fields and getRoot.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAddBoxToHomescreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton goToSettings;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind and holds four non-null views.
   */
  private DialogAddBoxToHomescreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button cancel, @NonNull TextView content, @NonNull MaterialButton goToSettings,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.goToSettings = goToSettings;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBoxToHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBoxToHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view while a given parent still
    // supplies layout params. Attaching happens afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_box_to_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBoxToHomescreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the view just tried. For
    // example, if go_to_settings and title are both missing, the message names go_to_settings.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_to_settings;
      MaterialButton goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogAddBoxToHomescreenBinding((LinearLayoutCompat) rootView, cancel, content,
          goToSettings, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
