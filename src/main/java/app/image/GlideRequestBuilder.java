/*
 * Wraps Glide's RequestBuilder so that each option call returns a GlideRequestBuilder instead of
 * the base type, so callers can keep chaining without casting. Apart from getDownloadOnlyRequest,
 * each override calls the base method and casts the result back. The cast holds because the base
 * methods return either this builder or a clone of it, and cloning keeps the runtime class.
 * GlideRequestManager creates instances through the four-argument constructor.
 * getDownloadOnlyRequest uses the copy constructor to switch the result type to File. All settings
 * live in the base builder's state, so a later call for the same option replaces an earlier one.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import app.transform.Key;
import app.transform.Option;
import app.transform.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Implements Cloneable so the base clone() can copy the builder; the covariant clone override
 * below keeps that copy typed as this class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {


    /**
     * Used by GlideRequestManager.as to start a new request for the given result class, bound to
     * that manager and its context.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the request state of another builder while switching the result class;
     * getDownloadOnlyRequest passes File.class here.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Sets the drawable resource shown while the request is loading; the Drawable overload below
     * does the same with an object already in memory.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }


    /**
     * The annotation limits the multiplier to 0.0 through 1.0; for example 0.5 asks for a decode
     * at half the target width and half the target height.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Unlike listener further down, which replaces the listeners already set, this adds one more
     * to those registered on this builder.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    /**
     * Merges the given options into this builder; values set in requestOptions win over ones set
     * earlier for the same option.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Loads the same model a second time at the given fraction of the target size, and shows that
     * result until the full request finishes.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * After this call, each option call works on a copy and leaves this builder as it was, so a
     * shared base request can be reused.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> autoClone() {
        return (GlideRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * The thumbnail request runs alongside the main one; the list and varargs overloads below take
     * several thumbnail requests instead of one.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * The annotation requires a non-negative timeout value.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    /**
     * Copies the builder so a variant can be built without changing this one; the cast holds
     * because cloning keeps GlideRequestBuilder as the runtime class.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Applies the transformation only to decoded resources of resourceClass; the Bitmap-only
     * overloads below cover the common case.
     */
    @CheckResult
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Several transformations given here are applied one after another in argument order.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(options);
    }

    /**
     * Drops the transformations set earlier on this builder, including those added by centerCrop,
     * fitCenter and similar calls.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * The annotation limits quality to 0 through 100 and only lossy encode formats make use of it.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * The int and Drawable overloads set the image shown on failure; the RequestBuilder and Object
     * overloads below start a separate request when the main one fails.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.error(model);
    }

    /**
     * Shown when the loaded model is null, which lets an empty model look different from a failed
     * load.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    /**
     * Picks which video frame to decode, as a non-negative time in microseconds.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Builds a File-typed copy of this request through the copy constructor and applies the base
     * class's download-only options to it. apply already returns GlideRequestBuilder, so no cast
     * is needed, and this builder is left unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> getDownloadOnlyRequest() {
        return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Each load overload records the model on this builder; Bitmap, Drawable, Uri, File, resource
     * id, String, URL, byte[] and any other Object model are accepted.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Accepts any model type; the request can only succeed if Glide has a loader registered for
     * the model's class.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Freezes the options; after this, changing them directly on this builder throws, unless
     * autoClone is also set, in which case each change works on a copy.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }


    /**
     * With true, the request fails instead of fetching from the source when no cached copy exists.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Each optional variant applies its transformation only where the resource type has a matching
     * transformation, and skips other types instead of failing the request.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * Uses the same value for both sides, so override(200) requests the same size as override(200,
     * 200).
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> override(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }


}
