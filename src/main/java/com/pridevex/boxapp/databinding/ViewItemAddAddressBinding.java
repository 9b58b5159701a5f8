package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import e.NotNull;
import e.Nullable;

/**
 * Binding for the add-address item layout. Every field except viewItemAddAddressFl must be found
 * under the root, or bind throws.
 */
public final class ViewItemAddAddressBinding implements RootBinding {
    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView itemAddAddressNameTv;

    @NotNull
    public final TextView viewItemAddAddressExtraTv;

    /**
     * This refers to the root LinearLayout itself, not a child, and is never looked up.
     */
    @NotNull
    public final LinearLayout viewItemAddAddressFl;

    @NotNull
    public final ImageView viewItemAddAddressIconIv;

    @NotNull
    public final LinearLayout viewItemAddAddressInfoLl;

    @NotNull
    public final TextView viewItemAddAddressInfoTv;

    @NotNull
    public final MaterialCardView viewItemAddAddressMcv;

    @NotNull
    public final TextView viewItemAddAddressTextTv;

    private ViewItemAddAddressBinding(
        @NotNull LinearLayout rootView,
        @NotNull TextView itemAddAddressNameTv,
        @NotNull TextView viewItemAddAddressExtraTv,
        @NotNull LinearLayout viewItemAddAddressFl,
        @NotNull ImageView viewItemAddAddressIconIv,
        @NotNull LinearLayout viewItemAddAddressInfoLl,
        @NotNull TextView viewItemAddAddressInfoTv,
        @NotNull MaterialCardView viewItemAddAddressMcv,
        @NotNull TextView viewItemAddAddressTextTv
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
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static ViewItemAddAddressBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params, then adds the view
     * itself. Parent must be non-null when attachToParent is true.
     */
    @NotNull
    public static ViewItemAddAddressBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NotNull
        View root = inflater.inflate(R.layout.view_item_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static ViewItemAddAddressBinding bind(@NotNull View rootView) {
        // This is assigned only right before a break, so the code after the block always reads a
        // value that has been set.
        int missingId;
        missingId: {
            @Nullable
            TextView itemAddAddressNameTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.item_add_address_name_tv);
            if (itemAddAddressNameTv == null) {
                missingId = R.id.item_add_address_name_tv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressExtraTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_extra_tv);
            if (viewItemAddAddressExtraTv == null) {
                missingId = R.id.view_item_add_address_extra_tv;
                break missingId;
            }

            @Nullable
            LinearLayout viewItemAddAddressFl = (LinearLayout) rootView;

            @Nullable
            ImageView viewItemAddAddressIconIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_icon_iv);
            if (viewItemAddAddressIconIv == null) {
                missingId = R.id.view_item_add_address_icon_iv;
                break missingId;
            }

            @Nullable
            LinearLayout viewItemAddAddressInfoLl = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_info_ll);
            if (viewItemAddAddressInfoLl == null) {
                missingId = R.id.view_item_add_address_info_ll;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressInfoTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_info_tv);
            if (viewItemAddAddressInfoTv == null) {
                missingId = R.id.view_item_add_address_info_tv;
                break missingId;
            }

            @Nullable
            MaterialCardView viewItemAddAddressMcv = (MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_mcv);
            if (viewItemAddAddressMcv == null) {
                missingId = R.id.view_item_add_address_mcv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddAddressTextTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_address_text_tv);
            if (viewItemAddAddressTextTv == null) {
                missingId = R.id.view_item_add_address_text_tv;
                break missingId;
            }

            // This is reached only when every lookup succeeds. viewItemAddAddressFl and the root
            // argument are the same view.
            return new ViewItemAddAddressBinding((LinearLayout) rootView, itemAddAddressNameTv,
                    viewItemAddAddressExtraTv, viewItemAddAddressFl, viewItemAddAddressIconIv,
                    viewItemAddAddressInfoLl, viewItemAddAddressInfoTv, viewItemAddAddressMcv,
                    viewItemAddAddressTextTv);
        }
        // This runs only after a break and converts the numeric ID to its resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
