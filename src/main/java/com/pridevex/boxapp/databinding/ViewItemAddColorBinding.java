/*
 * Gives typed access to a LinearLayout holding a label text view, an EditText and a value text
 * view. inflate builds the layout detached, adds it to a parent only when asked, and passes it to
 * bind. bind finds the three children in order and throws with the resource name of the first one
 * that is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAddColorNameTv;

    /**
     * Declared as EditText, so the view with this ID must be an EditText or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final EditText viewItemAddColorNameEt;

    @NonNull
    public final TextView viewItemAddColorValueTv;

    private ViewItemAddColorBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView itemAddColorNameTv,
        @NonNull EditText viewItemAddColorNameEt,
        @NonNull TextView viewItemAddColorValueTv
    ) {
        this.rootView = rootView;
        this.itemAddColorNameTv = itemAddColorNameTv;
        this.viewItemAddColorNameEt = viewItemAddColorNameEt;
        this.viewItemAddColorValueTv = viewItemAddColorValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemAddColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemAddColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; parent only supplies layout params, and attachToParent
        // true needs a non-null parent for addView.
        @NonNull
        View root = inflater.inflate(R.layout.view_item_add_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemAddColorBinding bind(@NonNull View rootView) {
        int missingId;
        // A failed lookup breaks out of this block, skips the constructor and reaches the throw
        // below.
        missingId: {
            @Nullable
            TextView itemAddColorNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_add_color_name_tv);
            if (itemAddColorNameTv == null) {
                missingId = R.id.item_add_color_name_tv;
                break missingId;
            }

            @Nullable
            EditText viewItemAddColorNameEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.view_item_add_color_name_et);
            if (viewItemAddColorNameEt == null) {
                missingId = R.id.view_item_add_color_name_et;
                break missingId;
            }

            @Nullable
            TextView viewItemAddColorValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_color_value_tv);
            if (viewItemAddColorValueTv == null) {
                missingId = R.id.view_item_add_color_value_tv;
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a root that is not a
            // LinearLayout fails once the children have been found.
            return new ViewItemAddColorBinding((LinearLayout) rootView, itemAddColorNameTv,
                    viewItemAddColorNameEt, viewItemAddColorValueTv);
        }
        // Example: if only view_item_add_color_value_tv is absent, the first two lookups succeed
        // and the message names that ID in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
