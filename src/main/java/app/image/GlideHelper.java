/*
 * Wraps static Glide entry points in named static methods, so callers reach Glide through one
 * class. Each method forwards its arguments to a single static Glide call and returns that call's
 * result, and the request-manager methods also cast it to GlideRequestManager. The class keeps no
 * state of its own, so any state these calls touch lives behind Glide. Methods marked
 * @VisibleForTesting suppress the VisibleForTests lint check for their own body, while calls to
 * them from code outside tests are still flagged.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownGlide() {
    Glide.d();
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.e(context);
  }

  @Nullable
  public static File getImageCacheDir(@NonNull Context context) {
    return Glide.l(context);
  }

  /**
   * Returns Glide's cache directory with the given name, or null.
   *
   * @see #getImageCacheDir(Context)
   */
  @Nullable
  public static File getImageCacheSubdir(@NonNull Context context, @NonNull String dirName) {
    return Glide.m(context, dirName);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initializeGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.q(context, builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void setupGlide(Glide glide) {
    Glide.r(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void clearDiskCache() {
    Glide.y();
  }

  /**
   * The cast assumes the manager Glide returns is a GlideRequestManager; if it is any other type,
   * the call fails at runtime with ClassCastException. The same holds for every with... method
   * below, whether it takes a fragment, context, view or activity.
   */
  @NonNull
  public static GlideRequestManager withActivity(@NonNull Activity activity) {
    return (GlideRequestManager) Glide.C(activity);
  }

  @Deprecated
  @NonNull
  public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
    return (GlideRequestManager) Glide.D(fragment);
  }

  @NonNull
  public static GlideRequestManager withContext(@NonNull Context context) {
    return (GlideRequestManager) Glide.E(context);
  }

  @NonNull
  public static GlideRequestManager withView(@NonNull View target) {
    return (GlideRequestManager) Glide.F(target);
  }

  @NonNull
  public static GlideRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequestManager) Glide.G(fragment);
  }

  @NonNull
  public static GlideRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
    return (GlideRequestManager) Glide.H(activity);
  }

}
