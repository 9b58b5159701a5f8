/*
 * Binds a LinearLayout with two text views and a MaterialCardView. inflate creates the views
 * without attaching, adds the root to a parent when requested, and then calls bind. bind resolves
 * the three children in a fixed order, builds the binding once all exist, and otherwise throws
 * with the first missing ID's resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAddDateNameTv;

    /**
     * Typed as TextView, so a view of any TextView subclass with this ID satisfies the cast in
     * bind.
     */
    @NonNull
    public final TextView viewItemAddDateBt;

    @NonNull
    public final MaterialCardView viewItemAddDateMcv;

    private ViewItemAddDateBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView itemAddDateNameTv,
        @NonNull TextView viewItemAddDateBt,
        @NonNull MaterialCardView viewItemAddDateMcv
    ) {
        this.rootView = rootView;
        this.itemAddDateNameTv = itemAddDateNameTv;
        this.viewItemAddDateBt = viewItemAddDateBt;
        this.viewItemAddDateMcv = viewItemAddDateMcv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemAddDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemAddDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false regardless of the flag; attaching is done by addView below,
        // which throws if the flag is true and parent is null.
        @NonNull
        View root = inflater.inflate(R.layout.view_item_add_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemAddDateBinding bind(@NonNull View rootView) {
        // Holds the ID of whichever lookup broke out of the block; every break assigns it first.
        int missingId;
        missingId: {
            @Nullable
            TextView itemAddDateNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_add_date_name_tv);
            if (itemAddDateNameTv == null) {
                missingId = R.id.item_add_date_name_tv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddDateBt = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_date_bt);
            if (viewItemAddDateBt == null) {
                missingId = R.id.view_item_add_date_bt;
                break missingId;
            }

            // A view with this ID of another type throws ClassCastException rather than being
            // reported as missing.
            @Nullable
            MaterialCardView viewItemAddDateMcv = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_date_mcv);
            if (viewItemAddDateMcv == null) {
                missingId = R.id.view_item_add_date_mcv;
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found.
            return new ViewItemAddDateBinding((LinearLayout) rootView, itemAddDateNameTv,
                    viewItemAddDateBt, viewItemAddDateMcv);
        }
        // Example: if view_item_add_date_bt is absent, item_add_date_name_tv was found, the card
        // lookup never runs, and the message names view_item_add_date_bt.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
