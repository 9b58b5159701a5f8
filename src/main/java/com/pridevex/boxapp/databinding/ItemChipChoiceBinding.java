/*
 * Wraps the item_chip_choice layout, whose root is itself a Chip with no child views bound, so the
 * binding holds only that root. Inflate creates the view and calls bind, which just checks the
 * view for null and casts it.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;
import com.google.android.material.chip.Chip;

public final class ItemChipChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipChoiceBinding bind(@NonNull View rootView) {
    // Guards against a null root with a NullPointerException whose message is rootView, since no
    // child lookup would touch the view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new ItemChipChoiceBinding((Chip) rootView);
  }
}
