/*
 * Converts dp to pixels using the screen density, rounded to the nearest pixel: 10dp at density
 * 2.75 gives 27.5 + 0.5, so 28px.
 */
package lib.app.common.module.util;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
