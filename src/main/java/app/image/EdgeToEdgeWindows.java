package app.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.color.MaterialColors;

/** Helpers for drawing a window edge to edge under the system bars. */
public class EdgeToEdgeWindows {

  /**
   * 255 is the largest value of an 8-bit alpha channel, so a color with this alpha is fully
   * opaque.
   */
  public static final int OPAQUE_ALPHA = 255;

  /**
   * Turns edge-to-edge drawing on or off for the given window and picks light or dark system bar
   * icons. A missing or transparent overlap color falls back to the theme's background color.
   */
  public static void applyEdgeToEdge(
      @NonNull Window window,
      boolean edgeToEdgeEnabled,
      @ColorInt @Nullable Integer statusBarOverlapBackgroundColor,
      @ColorInt @Nullable Integer navigationBarOverlapBackgroundColor) {
    // A null or fully transparent overlap color gives no usable background for picking icon
    // shades, so it is replaced with the theme's background color.
    boolean shouldDrawCompatStatusBarScrim = statusBarOverlapBackgroundColor == null || statusBarOverlapBackgroundColor == Color.TRANSPARENT;
    boolean shouldDrawCompatNavigationBarScrim = navigationBarOverlapBackgroundColor == null || navigationBarOverlapBackgroundColor == Color.TRANSPARENT;
    if (shouldDrawCompatStatusBarScrim || shouldDrawCompatNavigationBarScrim) {
      // This is resolved once and shared by both bars. It is black when the theme does not define
      // colorBackground.
      int compatScrimColor = MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, Color.BLACK);
      if (shouldDrawCompatStatusBarScrim) statusBarOverlapBackgroundColor = compatScrimColor;
      if (shouldDrawCompatNavigationBarScrim) navigationBarOverlapBackgroundColor = compatScrimColor;
    }
    // With edge to edge on, content lays out under the system bars, so the caller's views have to
    // handle the insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdgeEnabled);
    // Bar colors are computed before the icon shade because a transparent bar takes its shade from
    // the overlap color instead.
    int statusBarBackgroundColor = getStatusBarColor(window.getContext(), edgeToEdgeEnabled);
    int navigationBarBackgroundColor = getNavigationBarColor(window.getContext(), edgeToEdgeEnabled);
    window.setStatusBarColor(statusBarBackgroundColor);
    window.setNavigationBarColor(navigationBarBackgroundColor);
    // A white bar gets dark icons. A transparent bar over a white overlap also gets dark icons. A
    // transparent bar over a black overlap keeps light icons.
    setStatusBarLight(window, isLightSystemBar(statusBarBackgroundColor, MaterialColors.isColorLight(statusBarOverlapBackgroundColor)));
    setNavigationBarLight(window, isLightSystemBar(navigationBarBackgroundColor, MaterialColors.isColorLight(navigationBarOverlapBackgroundColor)));
  }

  /** Below API 27 an edge-to-edge navigation bar keeps the theme color, made fully opaque. */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getNavigationBarColor(Context context, boolean isEdgeToEdgeEnabled) {
    // Below API 27 the theme color is kept with its alpha forced to 255. For example, 0x80000000
    // becomes 0xFF000000.
    if (isEdgeToEdgeEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
      return ColorUtils.setAlphaComponent(MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK), OPAQUE_ALPHA);
    } else if (isEdgeToEdgeEnabled) {
      return Color.TRANSPARENT;
    } else {
      return MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK);
    }
  }

  /** Below API 23 an edge-to-edge status bar keeps the theme color, made fully opaque. */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getStatusBarColor(Context context, boolean isEdgeToEdgeEnabled) {
    // Light status bar icons exist only from API 23. Below that, the bar stays opaque, so its
    // white icons remain readable.
    if (isEdgeToEdgeEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return ColorUtils.setAlphaComponent(MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK), OPAQUE_ALPHA);
    } else if (isEdgeToEdgeEnabled) {
      return Color.TRANSPARENT;
    } else {
      return MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
    }
  }

  /**
   * Passing true asks for dark icons, meant for a light bar.
   */
  public static void setNavigationBarLight(@NonNull Window window, boolean isLight) {
    WindowInsetsControllerCompat controllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
    controllerCompat.setAppearanceLightNavigationBars(isLight);
  }

  public static void setStatusBarLight(@NonNull Window window, boolean isLight) {
    WindowInsetsControllerCompat controllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
    controllerCompat.setAppearanceLightStatusBars(isLight);
  }

  /** Same as {@link #applyEdgeToEdge} with the theme's background as both overlap colors. */
  public static void applyEdgeToEdgeDefaults(@NonNull Window window, boolean edgeToEdgeEnabled) {
    // Both overlap colors are null, so both bars take the theme background for choosing icon
    // shades.
    applyEdgeToEdge(window, edgeToEdgeEnabled, null, null);
  }

  /** A transparent bar counts as light when the background drawn behind it is light. */
  public static boolean isLightSystemBar(int systemBarColor, boolean isLightBackground) {
    // && binds tighter than ||. A transparent bar therefore counts as light only when the
    // background behind it is light.
    return MaterialColors.isColorLight(systemBarColor) || systemBarColor == Color.TRANSPARENT && isLightBackground;
  }

}
