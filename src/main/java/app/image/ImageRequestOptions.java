/*
 * Typed request options whose overridden chain methods keep the ImageRequestOptions type: every
 * override calls the RequestOptions version with the same arguments and casts the result, so a
 * chain such as withPriority(p).w(80) still yields ImageRequestOptions. Static factories come in
 * two kinds. Each with... factory builds a new instance per call and applies one setting. Six
 * no-argument factories instead build their instance once, store it in a public static field and
 * hand that same object to every later caller. Those six fields are the only state the class
 * holds.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import app.transform.Key;
import app.transform.Option;
import app.transform.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Lazily filled instances whose letters do not follow the factory order: A backs dontAnimate, B
   * cachedOptionsSecond, C cachedOptionsThird, D dontTransform, E cachedOptionsFifth and F
   * cachedOptionsSixth. They are public and non-final, so any code can read or replace them; a
   * field set to null is rebuilt on the next factory call, and a field set to another object is
   * returned as it stands.
   */
  public static ImageRequestOptions cachedOptionsA;
  public static ImageRequestOptions cachedOptionsB;
  public static ImageRequestOptions cachedOptionsC;
  public static ImageRequestOptions cachedOptionsD;
  public static ImageRequestOptions cachedOptionsE;
  public static ImageRequestOptions cachedOptionsF;

  /**
   * Built on the first call from new ImageRequestOptions().m().b(); once the field is non-null,
   * each later call skips construction and returns the stored object, so all callers share one
   * instance.
   */
  @CheckResult @NonNull public static ImageRequestOptions dontTransform() {
    if (cachedOptionsD == null) {
      cachedOptionsD = new ImageRequestOptions().m().b();
    }
    return cachedOptionsD;
  }

  /**
   * Same lazy pattern as dontTransform, with B() as the single setting and cachedOptionsA as the
   * store.
   */
  @CheckResult @NonNull public static ImageRequestOptions dontAnimate() {
    if (cachedOptionsA == null) {
      cachedOptionsA = new ImageRequestOptions().B().b();
    }
    return cachedOptionsA;
  }

  /**
   * This and the next three factories repeat the lazy pattern, differing only in the chained call
   * (s, t, i or k) and the field they fill.
   */
  @CheckResult @NonNull public static ImageRequestOptions cachedOptionsSixth() {
    if (cachedOptionsF == null) {
      cachedOptionsF = new ImageRequestOptions().s().b();
    }
    return cachedOptionsF;
  }

  @CheckResult @NonNull public static ImageRequestOptions cachedOptionsFifth() {
    if (cachedOptionsE == null) {
      cachedOptionsE = new ImageRequestOptions().t().b();
    }
    return cachedOptionsE;
  }

  @CheckResult @NonNull public static ImageRequestOptions cachedOptionsThird() {
    if (cachedOptionsC == null) {
      cachedOptionsC = new ImageRequestOptions().i().b();
    }
    return cachedOptionsC;
  }

  @CheckResult @NonNull public static ImageRequestOptions cachedOptionsSecond() {
    if (cachedOptionsB == null) {
      cachedOptionsB = new ImageRequestOptions().k().b();
    }
    return cachedOptionsB;
  }
  /**
   * Unlike the cached factories, each with... factory builds a fresh instance on every call, so
   * one caller's result is never the object handed to another. The 0 to 1 FloatRange is a lint
   * hint, not a runtime check.
   */
  @CheckResult @NonNull public static ImageRequestOptions withSizeMultiplier(@FloatRange(from=0, to=1) float sizeMultiplier) {
    return new ImageRequestOptions().F0(sizeMultiplier);
  }

  @CheckResult @NonNull public static ImageRequestOptions withSkipMemoryCache(boolean memCacheSkip) {
    return new ImageRequestOptions().G0(memCacheSkip);
  }

  @CheckResult @NonNull public static ImageRequestOptions withResourceClass(@NonNull Class<?> clazz) {
    return new ImageRequestOptions().o(clazz);
  }

  /**
   * The IntRange lower bound of 0 is checked only by lint; a negative value is passed to I0 as
   * given.
   */
  @CheckResult @NonNull public static ImageRequestOptions withTimeoutMillis(@IntRange(from=0) int timeoutMillis) {
    return new ImageRequestOptions().I0(timeoutMillis);
  }

  @CheckResult @NonNull public static ImageRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new ImageRequestOptions().r(diskCacheStrategy);
  }

  @CheckResult @NonNull public static ImageRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
    return new ImageRequestOptions().u(strategy);
  }

  @CheckResult @NonNull public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    return new ImageRequestOptions().v(compressFormat);
  }

  /**
   * The 0 to 100 range is likewise a lint hint, so a value such as 150 still reaches w unchanged.
   */
  @CheckResult @NonNull public static ImageRequestOptions withCompressQuality(@IntRange(from=0, to=100) int compressQuality) {
    return new ImageRequestOptions().w(compressQuality);
  }

  @CheckResult @NonNull public static ImageRequestOptions withErrorResource(@DrawableRes int resourceId) {
    return new ImageRequestOptions().x(resourceId);
  }

  /**
   * The annotation allows null, and a null drawable is passed to y as is.
   */
  @CheckResult @NonNull public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
    return new ImageRequestOptions().y(drawable);
  }

  @CheckResult @NonNull public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat decodeFormat) {
    return new ImageRequestOptions().C(decodeFormat);
  }

  @CheckResult @NonNull public static ImageRequestOptions withFrameTimeMicros(@IntRange(from=0) long frameTimeMicros) {
    return new ImageRequestOptions().D(frameTimeMicros);
  }

  /**
   * The type parameter ties the value to the option's type at compile time, so an Option<Integer>
   * paired with a String does not compile.
   */
  @CheckResult @NonNull public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
    return new ImageRequestOptions().D0(option, value);
  }

  /**
   * Takes one size and passes it to u0, whereas withOverrideDimensions passes width and height
   * separately to v0.
   */
  @CheckResult @NonNull public static ImageRequestOptions withOverrideSize(int size) {
    return new ImageRequestOptions().u0(size);
  }

  @CheckResult @NonNull public static ImageRequestOptions withOverrideDimensions(int width, int height) {
    return new ImageRequestOptions().v0(width, height);
  }

  @CheckResult @NonNull public static ImageRequestOptions withPlaceholderResource(@DrawableRes int resourceId) {
    return new ImageRequestOptions().w0(resourceId);
  }

  @CheckResult @NonNull public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
    return new ImageRequestOptions().x0(drawable);
  }

  @CheckResult @NonNull public static ImageRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
    return new ImageRequestOptions().M0(transformation);
  }

  @CheckResult @NonNull public static ImageRequestOptions withPriority(@NonNull Priority priority) {
    return new ImageRequestOptions().y0(priority);
  }

  @CheckResult @NonNull public static ImageRequestOptions withSignature(@NonNull Key key) {
    return new ImageRequestOptions().E0(key);
  }

  /**
   * Narrows the type returned by the parent's clone so callers need no cast; the cast succeeds
   * only when the parent returns an ImageRequestOptions and otherwise throws ClassCastException.
   */
  @CheckResult @Override public ImageRequestOptions clone() {
    return (ImageRequestOptions)super.clone();
  }

  /**
   * Every override from here to the end follows one shape: call the parent with the same arguments
   * and cast what it returns, so a chain started from any factory above keeps the
   * ImageRequestOptions type through each step.
   */
  @CheckResult @NonNull @Override public ImageRequestOptions G0(boolean memCacheSkip) {
    return (ImageRequestOptions)super.G0(memCacheSkip);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions o(@NonNull Class<?> clazz) {
    return (ImageRequestOptions)super.o(clazz);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions H0(@Nullable Resources.Theme theme) {
    return (ImageRequestOptions)super.H0(theme);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions p() {
    return (ImageRequestOptions)super.p();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions I0(@IntRange(from=0) int timeoutMillis) {
    return (ImageRequestOptions)super.I0(timeoutMillis);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions r(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions)super.r(diskCacheStrategy);
  }

  /**
   * The type parameter links the class to the transformation, so K0(Bitmap.class, t) compiles only
   * when t is a Transformation<Bitmap>.
   */
  @CheckResult @NonNull @Override public <Y> ImageRequestOptions K0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (ImageRequestOptions)super.K0(clazz, transformation);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions s() {
    return (ImageRequestOptions)super.s();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions M0(@NonNull Transformation<Bitmap> transformation) {
    return (ImageRequestOptions)super.M0(transformation);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions t() {
    return (ImageRequestOptions)super.t();
  }

  @CheckResult @NonNull @Override @SafeVarargs public final ImageRequestOptions O0(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageRequestOptions)super.O0(transformations);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions u(@NonNull DownsampleStrategy strategy) {
    return (ImageRequestOptions)super.u(strategy);
  }

  @Deprecated
  @CheckResult @NonNull @Override @SafeVarargs public final ImageRequestOptions P0(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageRequestOptions)super.P0(transformations);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions Q0(boolean isTransformationRequired) {
    return (ImageRequestOptions)super.Q0(isTransformationRequired);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions v(@NonNull Bitmap.CompressFormat compressFormat) {
    return (ImageRequestOptions)super.v(compressFormat);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions R0(boolean isTransformationAllowed) {
    return (ImageRequestOptions)super.R0(isTransformationAllowed);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions w(@IntRange(from=0L, to=100L) int compressQuality) {
    return (ImageRequestOptions)super.w(compressQuality);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions x(@DrawableRes int resourceId) {
    return (ImageRequestOptions)super.x(resourceId);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions y(@Nullable Drawable drawable) {
    return (ImageRequestOptions)super.y(drawable);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions z(@DrawableRes int resourceId) {
    return (ImageRequestOptions)super.z(resourceId);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions A(@Nullable Drawable drawable) {
    return (ImageRequestOptions)super.A(drawable);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions B() {
    return (ImageRequestOptions)super.B();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions C(@NonNull DecodeFormat decodeFormat) {
    return (ImageRequestOptions)super.C(decodeFormat);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions D(@IntRange(from=0) long frameTimeMicros) {
    return (ImageRequestOptions)super.D(frameTimeMicros);
  }

  @NonNull @Override public ImageRequestOptions k0() {
    return (ImageRequestOptions)super.k0();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions l0(boolean isMemoryCacheable) {
    return (ImageRequestOptions)super.l0(isMemoryCacheable);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions m0() {
    return (ImageRequestOptions)super.m0();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions n0() {
    return (ImageRequestOptions)super.n0();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions o0() {
    return (ImageRequestOptions)super.o0();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions p0() {
    return (ImageRequestOptions)super.p0();
  }

  /**
   * Same type link as K0: the class argument fixes which Transformation type s0 accepts.
   */
  @CheckResult @NonNull @Override public <Y> ImageRequestOptions s0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (ImageRequestOptions)super.s0(clazz, transformation);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions t0(@NonNull Transformation<Bitmap> transformation) {
    return (ImageRequestOptions)super.t0(transformation);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions u0(int size) {
    return (ImageRequestOptions)super.u0(size);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions v0(int width, int height) {
    return (ImageRequestOptions)super.v0(width, height);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions w0(@DrawableRes int resourceId) {
    return (ImageRequestOptions)super.w0(resourceId);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions x0(@Nullable Drawable drawable) {
    return (ImageRequestOptions)super.x0(drawable);
  }

  /**
   * Accepts any BaseRequestOptions, not only an ImageRequestOptions, yet still returns the
   * narrower type.
   */
  @CheckResult @NonNull @Override public ImageRequestOptions a(@NonNull BaseRequestOptions<?> o) {
    return (ImageRequestOptions)super.a(o);
  }

  /**
   * Each cached factory above ends its chain with this call before storing the result.
   */
  @NonNull @Override public ImageRequestOptions b() {
    return (ImageRequestOptions)super.b();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions y0(@NonNull Priority priority) {
    return (ImageRequestOptions)super.y0(priority);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions i() {
    return (ImageRequestOptions)super.i();
  }

  @CheckResult @NonNull @Override public <Y> ImageRequestOptions D0(@NonNull Option<Y> option, @NonNull Y value) {
    return (ImageRequestOptions)super.D0(option, value);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions k() {
    return (ImageRequestOptions)super.k();
  }

  @CheckResult @NonNull @Override public ImageRequestOptions E0(@NonNull Key signature) {
    return (ImageRequestOptions)super.E0(signature);
  }

  @CheckResult @NonNull @Override public ImageRequestOptions m() {
    return (ImageRequestOptions)super.m();
  }

  /**
   * The 0 to 1 FloatRange is again a lint hint; the value goes to F0 unchecked.
   */
  @CheckResult @NonNull @Override public ImageRequestOptions F0(@FloatRange(from=0, to=1) float sizeMultiplier) {
    return (ImageRequestOptions)super.F0(sizeMultiplier);
  }

}
