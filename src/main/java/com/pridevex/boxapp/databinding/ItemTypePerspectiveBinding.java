/*
 * Binds the card layout item_type_perspective to typed references for an icon image and a name
 * text. The inflate methods create the tree and pass it to bind, while bind alone serves a view
 * that was inflated elsewhere. Both children are resolved once by id, and a missing one raises an
 * error naming it instead of leaving a null field.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTypePerspectiveBinding implements ViewBinding {
    /**
     * Root card returned by getRoot; bind casts the root to MaterialCardView, so the layout's top
     * view must be of that type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView settingsIconIv;

    @NonNull
    public final TextView settingsNameTv;

    private ItemTypePerspectiveBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView settingsIconIv, @NonNull TextView settingsNameTv) {
        this.rootView = rootView;
        this.settingsIconIv = settingsIconIv;
        this.settingsNameTv = settingsNameTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypePerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypePerspectiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below, so parent
        // must be non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_type_perspective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypePerspectiveBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // The icon is looked up before the name, so if both are missing the message names only
        // settings_icon_iv.
        missingId: {
            id = R.id.settings_icon_iv;
            ImageView settingsIconIv = ViewBindings.findChildViewById(rootView, id);
            if (settingsIconIv == null) {
                break missingId;
            }

            id = R.id.settings_name_tv;
            TextView settingsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (settingsNameTv == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast still throws ClassCastException if the root is not
            // a MaterialCardView.
            return new ItemTypePerspectiveBinding((MaterialCardView) rootView, settingsIconIv,
                    settingsNameTv);
        }
        // getResourceName converts the id left by the failed lookup into a readable name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
