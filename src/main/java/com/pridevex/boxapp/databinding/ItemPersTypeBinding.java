/*
 * Binds the card layout item_pers_type to typed references for its icon image, a frame container
 * and a title text. Callers either use one of the inflate methods, which create the view tree and
 * then hand it to bind, or pass an already inflated view straight to bind. bind resolves each
 * child by id once, so a holder can keep these fields instead of searching the tree on every use.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPersTypeBinding implements ViewBinding {
    /**
     * Root card returned by getRoot; bind requires the inflated root to be a MaterialCardView,
     * otherwise its cast throws ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final FrameLayout rootFl;

    @NonNull
    public final TextView titleTv;

    private ItemPersTypeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconIv,
            @NonNull FrameLayout rootFl, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.rootFl = rootFl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent until someone adds it
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_pers_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersTypeBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that failed;
        // for example, if icon_iv and root_fl exist but title_tv does not, id ends as title_tv and
        // only that name reaches the message.
        missingId: {
            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.root_fl;
            FrameLayout rootFl = ViewBindings.findChildViewById(rootView, id);
            if (rootFl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemPersTypeBinding((MaterialCardView) rootView, iconIv, rootFl, titleTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
