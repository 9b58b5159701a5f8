/*
 * Binds the marker layout's FrameLayout root and its one text child into a single object. Both
 * inflate overloads build the views detached and pass the root to bind, which looks up the text
 * view and either builds the binding or throws with the missing ID's name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewChartCustomMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ViewChartCustomMarkerBinding(
        @NonNull FrameLayout rootView,
        @NonNull TextView tvContent
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; attaching is done
        // below, and a true flag with a null parent throws at addView.
        @NonNull
        View root = inflater.inflate(R.layout.view_chart_custom_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartCustomMarkerBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block skips the constructor and reaches the throw below; a
        // root that is not a FrameLayout fails at the cast with ClassCastException instead.
        missingId: {
            @Nullable
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            return new ViewChartCustomMarkerBinding((FrameLayout) rootView, tvContent);
        }
        // getResourceName gives the full package:type/entry name, so the message shows the
        // layout's ID instead of its integer.
        @NonNull
        String missingId = rootView.getResources().getResourceName(R.id.tvContent);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
