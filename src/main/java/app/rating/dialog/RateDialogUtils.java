package app.rating.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

/** Colour and size helpers for the rating dialog. */
public class RateDialogUtils {

    /** The theme's colour for the attribute attr, or 0 when the theme has none. */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // Only a colour value counts. A resolved value of another type gives 0, as a missing
        // attribute does.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0;
    }

    /** True for a light colour, on which dark text reads best. */
    public static boolean isLightColor(int color) {
        // The weighted luminance lies in 0..1. Pure red gives 0.299 and counts as dark; white
        // gives 1.0.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    /** dp in pixels on this screen. */
    public static int dpToPx(int dp) {
        // This uses the system display density, for example 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
