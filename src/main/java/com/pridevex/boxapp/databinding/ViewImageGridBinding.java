/*
 * Holds typed references to a layout with a ConstraintLayout root and nine image views. inflate
 * builds the view tree detached, adds it to a parent only when asked, then hands it to bind. bind
 * resolves the images by ID from iv_01 to iv_09 and constructs the binding only when all nine are
 * found. The first ID that is absent ends the search and becomes a NullPointerException whose
 * message carries that ID's resource name. The root is exposed both through getRoot and as the
 * public clRoot field.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 宫格元素资源
 */
public final class ViewImageGridBinding implements ViewBinding {
    /**
     * Same object as clRoot; both come from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * iv01 to iv09 are filled in ascending order, matching the lookup order in bind.
     */
    @NonNull
    public final AppCompatImageView iv01;

    @NonNull
    public final AppCompatImageView iv02;

    @NonNull
    public final AppCompatImageView iv03;

    @NonNull
    public final AppCompatImageView iv04;

    @NonNull
    public final AppCompatImageView iv05;

    @NonNull
    public final AppCompatImageView iv06;

    @NonNull
    public final AppCompatImageView iv07;

    @NonNull
    public final AppCompatImageView iv08;

    @NonNull
    public final AppCompatImageView iv09;

    private ViewImageGridBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot,
        @NonNull AppCompatImageView iv01,
        @NonNull AppCompatImageView iv02,
        @NonNull AppCompatImageView iv03,
        @NonNull AppCompatImageView iv04,
        @NonNull AppCompatImageView iv05,
        @NonNull AppCompatImageView iv06,
        @NonNull AppCompatImageView iv07,
        @NonNull AppCompatImageView iv08,
        @NonNull AppCompatImageView iv09
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.iv04 = iv04;
        this.iv05 = iv05;
        this.iv06 = iv06;
        this.iv07 = iv07;
        this.iv08 = iv08;
        this.iv09 = iv09;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; when true, the root is added below,
        // which needs a non-null parent.
        @NonNull
        View root = inflater.inflate(R.layout.view_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageGridBinding bind(@NonNull View rootView) {
        // The root doubles as clRoot, so this cast runs before any lookup; a root of another type
        // throws ClassCastException rather than the missing-ID error.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // Assigned just before each break, so every path that reaches the code after the block has
        // a value naming the failed lookup.
        int missingId;
        missingId: {
            // Each lookup also casts; a view with this ID that is not an AppCompatImageView throws
            // ClassCastException instead of being reported missing.
            @Nullable
            AppCompatImageView iv01 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_01);
            if (iv01 == null) {
                missingId = R.id.iv_01;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv02 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_02);
            if (iv02 == null) {
                missingId = R.id.iv_02;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv03 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_03);
            if (iv03 == null) {
                missingId = R.id.iv_03;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv04 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_04);
            if (iv04 == null) {
                missingId = R.id.iv_04;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv05 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_05);
            if (iv05 == null) {
                missingId = R.id.iv_05;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv06 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_06);
            if (iv06 == null) {
                missingId = R.id.iv_06;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv07 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_07);
            if (iv07 == null) {
                missingId = R.id.iv_07;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv08 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_08);
            if (iv08 == null) {
                missingId = R.id.iv_08;
                break missingId;
            }

            @Nullable
            AppCompatImageView iv09 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_09);
            if (iv09 == null) {
                missingId = R.id.iv_09;
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView and clRoot pass the same
            // ConstraintLayout twice.
            return new ViewImageGridBinding((ConstraintLayout) rootView, clRoot, iv01, iv02, iv03,
                    iv04, iv05, iv06, iv07, iv08, iv09);
        }
        // Example: if iv_05 is absent, iv_01 to iv_04 were found, missingId holds R.id.iv_05, the
        // message ends with its full resource name, and iv_06 to iv_09 are never checked.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
