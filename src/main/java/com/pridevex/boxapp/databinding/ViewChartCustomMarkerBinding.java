package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;

import e.NotNull;
import e.Nullable;

/**
 * Binding for the chart marker layout. The root is a FrameLayout that holds one required TextView,
 * and bind throws if that view is absent.
 */
public final class ViewChartCustomMarkerBinding implements RootBinding {
    @NotNull
    private final FrameLayout rootView;

    @NotNull
    public final TextView tvContent;

    private ViewChartCustomMarkerBinding(
        @NotNull FrameLayout rootView,
        @NotNull TextView tvContent
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static ViewChartCustomMarkerBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent is used only to build layout params, then adds the
     * view itself. Parent must be non-null when attachToParent is true.
     */
    @NotNull
    public static ViewChartCustomMarkerBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NotNull
        View root = inflater.inflate(R.layout.view_chart_custom_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static ViewChartCustomMarkerBinding bind(@NotNull View rootView) {
        // There is only one required view, so no ID variable is kept. The block is left early only
        // when tvContent is absent, and its name is read straight from R.id.tvContent.
        missingId: {
            @Nullable
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            return new ViewChartCustomMarkerBinding((FrameLayout) rootView, tvContent);
        }
        @NotNull
        String missingId = rootView.getResources().getResourceName(R.id.tvContent);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
