/*
 * Binds the widget_box_3_xiaomi layout, a LinearLayout root with an icon image, a setting image, a
 * title text and three groups numbered 01 to 03, to typed references. Each group has a cover
 * container frame, a cover image, a name container frame and a name text. inflate creates the tree
 * and hands it to bind, which resolves every child once by id and fails with the first missing
 * one; the root itself is also exposed as background.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class WidgetBox3XiaomiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so any change made through
     * background affects the whole widget root.
     */
    @NonNull
    public final LinearLayout background;

    /**
     * Group 01 fields follow in the order cover container frame, cover image, name container
     * frame, name text; groups 02 and 03 repeat this order, and bind looks them up in the same
     * sequence.
     */
    @NonNull
    public final FrameLayout widgetBox301CoverContainerFl;

    @NonNull
    public final ImageView widgetBox301CoverIv;

    @NonNull
    public final FrameLayout widgetBox301NameContainerFl;

    @NonNull
    public final TextView widgetBox301NameTv;

    @NonNull
    public final FrameLayout widgetBox302CoverContainerFl;

    @NonNull
    public final ImageView widgetBox302CoverIv;

    @NonNull
    public final FrameLayout widgetBox302NameContainerFl;

    @NonNull
    public final TextView widgetBox302NameTv;

    @NonNull
    public final FrameLayout widgetBox303CoverContainerFl;

    @NonNull
    public final ImageView widgetBox303CoverIv;

    @NonNull
    public final FrameLayout widgetBox303NameContainerFl;

    @NonNull
    public final TextView widgetBox303NameTv;

    /**
     * These three views use the id prefix widget_box3, without the underscore before 3 that the
     * group views have, so new lookups must match each prefix exactly.
     */
    @NonNull
    public final ImageView widgetBox3IconIv;

    @NonNull
    public final ImageView widgetBox3SettingIv;

    @NonNull
    public final TextView widgetBox3TitleTv;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * its lookup has returned a non-null view.
     */
    private WidgetBox3XiaomiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout background,
            @NonNull FrameLayout widgetBox301CoverContainerFl,
            @NonNull ImageView widgetBox301CoverIv,
            @NonNull FrameLayout widgetBox301NameContainerFl,
            @NonNull TextView widgetBox301NameTv,
            @NonNull FrameLayout widgetBox302CoverContainerFl,
            @NonNull ImageView widgetBox302CoverIv,
            @NonNull FrameLayout widgetBox302NameContainerFl,
            @NonNull TextView widgetBox302NameTv,
            @NonNull FrameLayout widgetBox303CoverContainerFl,
            @NonNull ImageView widgetBox303CoverIv,
            @NonNull FrameLayout widgetBox303NameContainerFl,
            @NonNull TextView widgetBox303NameTv,
            @NonNull ImageView widgetBox3IconIv,
            @NonNull ImageView widgetBox3SettingIv,
            @NonNull TextView widgetBox3TitleTv) {
        this.rootView = rootView;
        this.background = background;
        this.widgetBox301CoverContainerFl = widgetBox301CoverContainerFl;
        this.widgetBox301CoverIv = widgetBox301CoverIv;
        this.widgetBox301NameContainerFl = widgetBox301NameContainerFl;
        this.widgetBox301NameTv = widgetBox301NameTv;
        this.widgetBox302CoverContainerFl = widgetBox302CoverContainerFl;
        this.widgetBox302CoverIv = widgetBox302CoverIv;
        this.widgetBox302NameContainerFl = widgetBox302NameContainerFl;
        this.widgetBox302NameTv = widgetBox302NameTv;
        this.widgetBox303CoverContainerFl = widgetBox303CoverContainerFl;
        this.widgetBox303CoverIv = widgetBox303CoverIv;
        this.widgetBox303NameContainerFl = widgetBox303NameContainerFl;
        this.widgetBox303NameTv = widgetBox303NameTv;
        this.widgetBox3IconIv = widgetBox3IconIv;
        this.widgetBox3SettingIv = widgetBox3SettingIv;
        this.widgetBox3TitleTv = widgetBox3TitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetBox3XiaomiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places or uses the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetBox3XiaomiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params for the root; attaching is done by hand below, so
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.widget_box_3_xiaomi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetBox3XiaomiBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Lookups run in field order, groups 01 to 03 and then icon, setting and title; the first
        // missing id ends the search, so with the group 02 cover image absent the message names
        // widget_box_3_02_cover_iv even if later views are missing too.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout background = (LinearLayout) rootView;

            id = R.id.widget_box_3_01_cover_container_fl;
            // Views found before a later lookup fails are dropped, since nothing outside this
            // block holds them.
            FrameLayout widgetBox301CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox301CoverContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_01_cover_iv;
            ImageView widgetBox301CoverIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox301CoverIv == null) {
                break missingId;
            }

            id = R.id.widget_box_3_01_name_container_fl;
            FrameLayout widgetBox301NameContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox301NameContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_01_name_tv;
            TextView widgetBox301NameTv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox301NameTv == null) {
                break missingId;
            }

            id = R.id.widget_box_3_02_cover_container_fl;
            FrameLayout widgetBox302CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox302CoverContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_02_cover_iv;
            ImageView widgetBox302CoverIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox302CoverIv == null) {
                break missingId;
            }

            id = R.id.widget_box_3_02_name_container_fl;
            FrameLayout widgetBox302NameContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox302NameContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_02_name_tv;
            TextView widgetBox302NameTv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox302NameTv == null) {
                break missingId;
            }

            id = R.id.widget_box_3_03_cover_container_fl;
            FrameLayout widgetBox303CoverContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox303CoverContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_03_cover_iv;
            ImageView widgetBox303CoverIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox303CoverIv == null) {
                break missingId;
            }

            id = R.id.widget_box_3_03_name_container_fl;
            FrameLayout widgetBox303NameContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox303NameContainerFl == null) {
                break missingId;
            }

            id = R.id.widget_box_3_03_name_tv;
            TextView widgetBox303NameTv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox303NameTv == null) {
                break missingId;
            }

            // From here the ids switch to the widget_box3 prefix; a lookup with the wrong prefix
            // would find nothing and throw the missing-view error.
            id = R.id.widget_box3_icon_iv;
            ImageView widgetBox3IconIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox3IconIv == null) {
                break missingId;
            }

            id = R.id.widget_box3_setting_iv;
            ImageView widgetBox3SettingIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox3SettingIv == null) {
                break missingId;
            }

            id = R.id.widget_box3_title_tv;
            TextView widgetBox3TitleTv = ViewBindings.findChildViewById(rootView, id);
            if (widgetBox3TitleTv == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout again here, so rootView and background end up as
            // the same object.
            return new WidgetBox3XiaomiBinding((LinearLayout) rootView, background,
                    widgetBox301CoverContainerFl, widgetBox301CoverIv, widgetBox301NameContainerFl,
                    widgetBox301NameTv, widgetBox302CoverContainerFl, widgetBox302CoverIv,
                    widgetBox302NameContainerFl, widgetBox302NameTv, widgetBox303CoverContainerFl,
                    widgetBox303CoverIv, widgetBox303NameContainerFl, widgetBox303NameTv,
                    widgetBox3IconIv, widgetBox3SettingIv, widgetBox3TitleTv);
        }
        // Reached only through a break; id holds the R.id constant whose lookup failed, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
