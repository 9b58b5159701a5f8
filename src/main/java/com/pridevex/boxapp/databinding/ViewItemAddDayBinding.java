/*
 * Gives typed access to a LinearLayout containing a label, an image inside a MaterialCardView, a
 * date text view and an EditText. inflate builds the views detached, attaches the root only when
 * the caller asks, and sends it to bind. bind resolves the five children by ID in declaration
 * order and constructs the binding only if every one is present. The first absent ID stops the
 * lookups and is reported in a NullPointerException carrying its resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAddDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAddDayNameTv;

    /**
     * Typed as ImageView, so any ImageView subclass with this ID passes the cast.
     */
    @NonNull
    public final ImageView viewItemAddDayBgIv;

    @NonNull
    public final MaterialCardView viewItemAddDayBgMcv;

    @NonNull
    public final TextView viewItemAddDayDateTv;

    /**
     * Must be an EditText or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText viewItemAddDayEventEt;

    private ViewItemAddDayBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView itemAddDayNameTv,
        @NonNull ImageView viewItemAddDayBgIv,
        @NonNull MaterialCardView viewItemAddDayBgMcv,
        @NonNull TextView viewItemAddDayDateTv,
        @NonNull EditText viewItemAddDayEventEt
    ) {
        this.rootView = rootView;
        this.itemAddDayNameTv = itemAddDayNameTv;
        this.viewItemAddDayBgIv = viewItemAddDayBgIv;
        this.viewItemAddDayBgMcv = viewItemAddDayBgMcv;
        this.viewItemAddDayDateTv = viewItemAddDayDateTv;
        this.viewItemAddDayEventEt = viewItemAddDayEventEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemAddDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemAddDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded; parent only supplies layout params, and true with a
        // null parent throws at addView below.
        @NonNull
        View root = inflater.inflate(R.layout.view_item_add_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemAddDayBinding bind(@NonNull View rootView) {
        // Assigned right before each break so the code after the labeled block knows which of the
        // five lookups failed.
        int missingId;
        missingId: {
            @Nullable
            TextView itemAddDayNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_add_day_name_tv);
            if (itemAddDayNameTv == null) {
                missingId = R.id.item_add_day_name_tv;
                break missingId;
            }

            // Lookups run in order, so this one runs only after the name label was found; with
            // both missing, only item_add_day_name_tv is reported.
            @Nullable
            ImageView viewItemAddDayBgIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_day_bg_iv);
            if (viewItemAddDayBgIv == null) {
                missingId = R.id.view_item_add_day_bg_iv;
                break missingId;
            }

            @Nullable
            MaterialCardView viewItemAddDayBgMcv = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_day_bg_mcv);
            if (viewItemAddDayBgMcv == null) {
                missingId = R.id.view_item_add_day_bg_mcv;
                break missingId;
            }

            @Nullable
            TextView viewItemAddDayDateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_item_add_day_date_tv);
            if (viewItemAddDayDateTv == null) {
                missingId = R.id.view_item_add_day_date_tv;
                break missingId;
            }

            @Nullable
            EditText viewItemAddDayEventEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.view_item_add_day_event_et);
            if (viewItemAddDayEventEt == null) {
                missingId = R.id.view_item_add_day_event_et;
                break missingId;
            }

            // Reached only when all five children exist; a root that is not a LinearLayout fails
            // at this cast with ClassCastException.
            return new ViewItemAddDayBinding((LinearLayout) rootView, itemAddDayNameTv,
                    viewItemAddDayBgIv, viewItemAddDayBgMcv, viewItemAddDayDateTv,
                    viewItemAddDayEventEt);
        }
        // Example: if view_item_add_day_event_et is the only absent view, the first four lookups
        // succeed and the message ends with that ID's full resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
