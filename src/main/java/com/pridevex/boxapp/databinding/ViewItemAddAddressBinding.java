/*
 * Binds a LinearLayout-rooted layout made of text views, an icon, an inner LinearLayout and a
 * MaterialCardView. inflate produces the view tree unattached, adds it to a parent only on
 * request, and routes it through bind. bind resolves seven children by ID in a fixed order,
 * stopping at the first absent one and throwing a NullPointerException with its resource name.
 * viewItemAddAddressFl is not looked up: it is the root view itself, the same object getRoot
 * returns.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAddAddressNameTv;

    @NonNull
    public final TextView viewItemAddAddressExtraTv;

    /**
     * Same LinearLayout as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout viewItemAddAddressFl;

    @NonNull
    public final ImageView viewItemAddAddressIconIv;

    @NonNull
    public final LinearLayout viewItemAddAddressInfoLl;

    @NonNull
    public final TextView viewItemAddAddressInfoTv;

    @NonNull
    public final MaterialCardView viewItemAddAddressMcv;

    @NonNull
    public final TextView viewItemAddAddressTextTv;

    private ViewItemAddAddressBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView itemAddAddressNameTv,
        @NonNull TextView viewItemAddAddressExtraTv,
        @NonNull LinearLayout viewItemAddAddressFl,
        @NonNull ImageView viewItemAddAddressIconIv,
        @NonNull LinearLayout viewItemAddAddressInfoLl,
        @NonNull TextView viewItemAddAddressInfoTv,
        @NonNull MaterialCardView viewItemAddAddressMcv,
        @NonNull TextView viewItemAddAddressTextTv
    ) {
        this.rootView = rootView;
        this.itemAddAddressNameTv = itemAddAddressNameTv;
        this.viewItemAddAddressExtraTv = viewItemAddAddressExtraTv;
        this.viewItemAddAddressFl = viewItemAddAddressFl;
        this.viewItemAddAddressIconIv = viewItemAddAddressIconIv;
        this.viewItemAddAddressInfoLl = viewItemAddAddressInfoLl;
        this.viewItemAddAddressInfoTv = viewItemAddAddressInfoTv;
        this.viewItemAddAddressMcv = viewItemAddAddressMcv;
        this.viewItemAddAddressTextTv = viewItemAddAddressTextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent only supplies layout params, and a true
        // flag with a null parent throws at addView.
        @NonNull
        View root = inflater.inflate(R.layout.view_item_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemAddAddressBinding bind(@NonNull View rootView) {
        // Set right before each break so the code after the block can name the lookup that failed.
        int missingId;
        missingId: {
            // Lookups run in declaration order, so when several IDs are absent only the earliest
            // is reported.
            @Nullable
            TextView itemAddAddressNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_add_address_name_tv);
            if (itemAddAddressNameTv == null) {
                missingId = R.id.item_add_address_name_tv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressExtraTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_extra_tv);
            if (viewItemAddAddressExtraTv == null) {
                missingId = R.id.view_item_add_address_extra_tv;
                break missingId;
            }

            // The root is reused with no lookup or null check, so this entry can never be the
            // missing ID; a root that is not a LinearLayout fails here with ClassCastException
            // before the icon lookup.
            @Nullable
            LinearLayout viewItemAddAddressFl = (LinearLayout) rootView;

            // Typed as ImageView, so a view of any ImageView subclass with this ID passes the
            // cast.
            @Nullable
            ImageView viewItemAddAddressIconIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_icon_iv);
            if (viewItemAddAddressIconIv == null) {
                missingId = R.id.view_item_add_address_icon_iv;
                break missingId;
            }

            @Nullable
            LinearLayout viewItemAddAddressInfoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_info_ll);
            if (viewItemAddAddressInfoLl == null) {
                missingId = R.id.view_item_add_address_info_ll;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressInfoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_info_tv);
            if (viewItemAddAddressInfoTv == null) {
                missingId = R.id.view_item_add_address_info_tv;
                break missingId;
            }

            // A view with this ID that is not a MaterialCardView throws ClassCastException rather
            // than the missing-ID error.
            @Nullable
            MaterialCardView viewItemAddAddressMcv = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_mcv);
            if (viewItemAddAddressMcv == null) {
                missingId = R.id.view_item_add_address_mcv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressTextTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_address_text_tv);
            if (viewItemAddAddressTextTv == null) {
                missingId = R.id.view_item_add_address_text_tv;
                break missingId;
            }

            // Reached only when all seven looked-up children exist; rootView goes in twice, as the
            // root and as viewItemAddAddressFl.
            return new ViewItemAddAddressBinding((LinearLayout) rootView, itemAddAddressNameTv,
                    viewItemAddAddressExtraTv, viewItemAddAddressFl, viewItemAddAddressIconIv,
                    viewItemAddAddressInfoLl, viewItemAddAddressInfoTv, viewItemAddAddressMcv,
                    viewItemAddAddressTextTv);
        }
        // Example: if view_item_add_address_info_ll is absent, the name, extra and icon lookups
        // succeeded, missingId holds that ID, and the info_tv, mcv and text_tv lookups never ran.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
