/*
 * Derives ripple colors from a ColorStateList and checks a ripple list for one problem case.
 * createRippleColors samples the base list at pressed-related states through
 * getRippleColorForState, which doubles each alpha, and maps the results to selected, focused and
 * default entries. validateRippleColor replaces null with a transparent list and otherwise only
 * logs a warning. isInteractiveState reports whether a state set is both enabled and also focused,
 * pressed or hovered.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/** A utility class for ripple related functions. */
public abstract class RippleColorUtils {

  // State array constants.
  public static final int[] pressedState = new int[] {android.R.attr.state_pressed};
  public static final int[] focusedState = new int[] {android.R.attr.state_focused};
  public static final int[] selectedPressedState =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] selectedState = new int[] {android.R.attr.state_selected};
  public static final int[] enabledPressedState =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
  public static final String logTag = RippleColorUtils.class.getSimpleName();

  /**
   * Creates a ripple color state list for the selected, focused and default states. Each color is
   * taken from the given list with its alpha doubled.
   */
  public static ColorStateList createRippleColors(ColorStateList baseColor) {
    // ColorStateList uses the first matching entry, so StateSet.NOTHING must stay last as the
    // catch-all. The selected entry takes the color for selected plus pressed, and the catch-all
    // takes the pressed color.
    return new ColorStateList(
        new int[][] {selectedState, focusedState, StateSet.NOTHING},
        new int[] {
          getRippleColorForState(baseColor, selectedPressedState),
          getRippleColorForState(baseColor, focusedState),
          getRippleColorForState(baseColor, pressedState)
        });
  }

  public static int getRippleColorForState(ColorStateList colorStateList, int[] state) {
    // A null list gives color 0, which keeps alpha 0 after doubling and so yields fully
    // transparent black.
    int color = 0;
    if (colorStateList != null) {
      color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
    }

    // Doubles the alpha, capped at fully opaque.
    int alpha = Math.min(Color.alpha(color) * 2, 255);

    // For example, alpha 100 becomes 200, while alpha 180 gives 360, which is capped to 255. The
    // RGB channels are kept unchanged.
    return ColorUtils.setAlphaComponent(color, alpha);
  }

  public static ColorStateList validateRippleColor(ColorStateList rippleColors) {
    if (rippleColors == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    // On API 27 and lower, a transparent default color combined with a visible enabled-pressed
    // color only triggers a log warning. The list is returned unchanged either way.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
        && Color.alpha(rippleColors.getDefaultColor()) == 0
        && Color.alpha(rippleColors.getColorForState(enabledPressedState, Color.TRANSPARENT)) != 0) {
      Log.w(
          logTag,
          "Use a non-transparent color for the default color as it will be used to finish"
              + " ripple animations.");
    }

    return rippleColors;
  }

  public static boolean isInteractiveState(int[] stateSet) {
    boolean isEnabled = false;
    boolean isInteractive = false;
    // Order within the set does not matter, since an enabled flag plus any one of the three
    // interactive flags is enough. For example, {state_enabled, state_hovered} gives true, while
    // {state_pressed} alone gives false.
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        isEnabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        isInteractive = true;
      }
    }
    return isEnabled && isInteractive;
  }
}
