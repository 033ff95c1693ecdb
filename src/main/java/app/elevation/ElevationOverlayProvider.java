/*
 * Reads the theme's elevation-overlay switch, overlay and accent colors, surface color and screen
 * density once at construction, then applyElevationOverlay tints surface-colored backgrounds more
 * strongly as elevation grows. Any color other than the surface color, or every color when the
 * overlay is disabled, comes back unchanged.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.drarevio.user.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/** Provides elevation overlay colors based on elevation and surface background color. */
public final class ElevationOverlayProvider {

  /**
   * Math.round of 5.1000000000000005 gives 5, the alpha out of 255 that the accent color gets
   * before it is composited.
   */
  public static final int overlayAlphaFactor = (int) Math.round(5.1000000000000005);

  public final boolean elevationOverlayEnabled;
  public final int overlayColor;
  public final int overlayAccentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(@NonNull Context context) {
    boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;
    this.elevationOverlayEnabled = enabled;
    this.overlayColor = overlay;
    this.overlayAccentColor = accent;
    this.surfaceColor = surface;
    this.displayDensity = density;
  }

  /**
   * Composites the overlay color over backgroundColor when it is the surface color, based on the
   * elevation, and keeps the original alpha of backgroundColor.
   */
  @ColorInt
  public final int applyElevationOverlay(@ColorInt int backgroundColor, float elevationDp) {
    if (elevationOverlayEnabled) {
      // Forcing alpha to 255 makes the comparison ignore the background's alpha, so a translucent
      // surface color still matches; the original alpha is put back at the end.
      if (ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
        float overlayAlphaFraction;
        if (displayDensity <= 0 || elevationDp <= 0) {
          overlayAlphaFraction = 0;
        } else {
          // Dividing dp by density and taking log1p makes the tint grow slowly: elevationDp 4 at
          // density 2 gives log1p(2) ≈ 1.099, then opacity (4.5 × 1.099 + 2) / 100 ≈ 0.069.
          float nonLinearElevationFraction = (float) Math.log1p(elevationDp / displayDensity);
          float nonLinearOpacityFraction = (4.5f * nonLinearElevationFraction + 2f) / 100f;
          // The cap at 1 keeps the fraction a valid blend ratio for very large elevations.
          overlayAlphaFraction = Math.min(nonLinearOpacityFraction, 1f);
        }
        int backgroundAlpha = Color.alpha(backgroundColor);
        int overlayAlpha = MaterialColors.layer(
                ColorUtils.setAlphaComponent(backgroundColor, 255),
                overlayColor,
                overlayAlphaFraction);
        // The accent is mixed in only when some overlay was applied and an accent color was
        // resolved; the fallback 0 from the constructor means none.
        if (overlayAlphaFraction > 0.0f && overlayAccentColor != 0) {
          overlayAlpha =
                  ColorUtils.compositeColors(
                          ColorUtils.setAlphaComponent(overlayAccentColor, overlayAlphaFactor),
                          overlayAlpha);
        }
        return ColorUtils.setAlphaComponent(overlayAlpha, backgroundAlpha);
      }
    }
    return backgroundColor;
  }
}
