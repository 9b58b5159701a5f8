/*
 * Binds the layout view_image_preview_overlay, whose views are inflated straight into a container
 * the caller supplies, to typed download and share image views. Unlike the item bindings, the root
 * held here is that container itself, so getRoot returns the parent the caller passed in rather
 * than a view created by inflation. There is no way to inflate without a parent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import java.util.Objects;

public final class ViewImagePreviewOverlayBinding implements ViewBinding {
    /**
     * Plain View with no cast, so any container type can serve as root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imagePreviewDownloadIv;

    @NonNull
    public final ImageView imagePreviewShareIv;

    private ViewImagePreviewOverlayBinding(@NonNull View rootView,
            @NonNull ImageView imagePreviewDownloadIv, @NonNull ImageView imagePreviewShareIv) {
        this.rootView = rootView;
        this.imagePreviewDownloadIv = imagePreviewDownloadIv;
        this.imagePreviewShareIv = imagePreviewShareIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImagePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with a NullPointerException carrying the message parent, since this layout
        // can only be inflated into an existing container.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so its views become
        // children of parent where bind can find them.
        inflater.inflate(R.layout.view_image_preview_overlay, parent);
        // bind receives parent, so the lookups search the whole container and the binding's root
        // is parent.
        return bind(parent);
    }

    @NonNull
    public static ViewImagePreviewOverlayBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Download is looked up before share; if both are missing, id still holds
        // image_preview_download_iv when the block is left.
        missingId: {
            id = R.id.image_preview_download_iv;
            ImageView imagePreviewDownloadIv = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewDownloadIv == null) {
                break missingId;
            }

            id = R.id.image_preview_share_iv;
            ImageView imagePreviewShareIv = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewShareIv == null) {
                break missingId;
            }

            // No cast is applied, so a bind call on any view holding both children succeeds.
            return new ViewImagePreviewOverlayBinding(rootView, imagePreviewDownloadIv,
                    imagePreviewShareIv);
        }
        // getResourceName turns the failed id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
