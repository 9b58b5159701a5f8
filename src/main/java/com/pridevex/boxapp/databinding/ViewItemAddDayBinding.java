package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the add-day item layout: a name label, a background ImageView and MaterialCardView,
 * a date TextView and an event EditText. bind requires all of them.
 */
public final class ViewItemAddDayBinding implements RootBinding {
    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView itemAddDayNameTv;

    @NotNull
    public final ImageView viewItemAddDayBgIv;

    @NotNull
    public final MaterialCardView viewItemAddDayBgMcv;

    @NotNull
    public final TextView viewItemAddDayDateTv;

    @NotNull
    public final EditText viewItemAddDayEventEt;

    private ViewItemAddDayBinding(
        @NotNull LinearLayout rootView,
        @NotNull TextView itemAddDayNameTv,
        @NotNull ImageView viewItemAddDayBgIv,
        @NotNull MaterialCardView viewItemAddDayBgMcv,
        @NotNull TextView viewItemAddDayDateTv,
        @NotNull EditText viewItemAddDayEventEt
    ) {
        this.rootView = rootView;
        this.itemAddDayNameTv = itemAddDayNameTv;
        this.viewItemAddDayBgIv = viewItemAddDayBgIv;
        this.viewItemAddDayBgMcv = viewItemAddDayBgMcv;
        this.viewItemAddDayDateTv = viewItemAddDayDateTv;
        this.viewItemAddDayEventEt = viewItemAddDayEventEt;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static ViewItemAddDayBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params, then adds the view
     * itself. Parent must be non-null when attachToParent is true.
     */
    @NotNull
    public static ViewItemAddDayBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NotNull
        View root = inflater.inflate(R.layout.view_item_add_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static ViewItemAddDayBinding bind(@NotNull View rootView) {
        // This is assigned only just before each break. The code after the labeled block runs only
        // on a break, so it always reads the ID of the first absent view.
        int missingId;
        missingId: {
            // Lookups follow field order. If several views are absent, only the first in this
            // sequence is named in the exception.
            @Nullable
            TextView itemAddDayNameTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.item_add_day_name_tv);
            if (itemAddDayNameTv == null) {
                missingId = R.id.item_add_day_name_tv;
                break missingId;
            }

            @Nullable
            ImageView viewItemAddDayBgIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_day_bg_iv);
            if (viewItemAddDayBgIv == null) {
                missingId = R.id.view_item_add_day_bg_iv;
                break missingId;
            }

            @Nullable
            MaterialCardView viewItemAddDayBgMcv = (MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_day_bg_mcv);
            if (viewItemAddDayBgMcv == null) {
                missingId = R.id.view_item_add_day_bg_mcv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddDayDateTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.view_item_add_day_date_tv);
            if (viewItemAddDayDateTv == null) {
                missingId = R.id.view_item_add_day_date_tv;
                break missingId;
            }

            @Nullable
            EditText viewItemAddDayEventEt = (EditText) ViewFinder.findChildViewById(rootView, R.id.view_item_add_day_event_et);
            if (viewItemAddDayEventEt == null) {
                missingId = R.id.view_item_add_day_event_et;
                break missingId;
            }

            // This is reached only when all five lookups succeed. The root is cast here, so a root
            // that is not a LinearLayout throws ClassCastException only after every lookup has
            // run.
            return new ViewItemAddDayBinding((LinearLayout) rootView, itemAddDayNameTv,
                    viewItemAddDayBgIv, viewItemAddDayBgMcv, viewItemAddDayDateTv,
                    viewItemAddDayEventEt);
        }
        // This runs only after a break. The numeric ID is turned into its resource name so the
        // message shows which view is missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
