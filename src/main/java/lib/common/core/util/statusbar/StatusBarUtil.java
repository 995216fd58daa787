/*
 * Static helpers that size and colour an activity's status bar and switch its system UI flags.
 * Both flag setters share one read-modify-write step, so each leaves the other's bits alone.
 */
package lib.common.core.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's own dimension by name and returns 0 when it is absent.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setColor(Activity activity, int color) {
        // Without this flag the window does not draw the bar background, so the colour would not
        // show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setDarkFont(Activity activity, boolean darkFont) {
        setFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkFont);
    }

    /** Whether the page is laid out behind the status bar. */
    public static void setTranslucent(Activity activity, boolean translucent) {
        setFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, translucent);
    }

    private static void setFlags(Activity activity, int flags, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int visibility = decor.getSystemUiVisibility();
        // For example, visibility 0x400 with LIGHT_STATUS_BAR (0x2000) turned on becomes 0x2400;
        // turning it off masks it back to 0x400.
        decor.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
    }
}
