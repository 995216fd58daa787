/*
 * Applies the status bar settings in one call through StatusBarUtil: color first, then
 * translucency, then the icon shade taken from darkFont.
 */
package lib.base.core.util;

import android.app.Activity;

import lib.common.core.util.statusbar.StatusBarUtil;

public class WindowUtil {
    /** Lays the content out behind a transparent status bar, with dark or light status bar icons. */
    public static void setImmersive(Activity activity, boolean darkFont) {
        StatusBarUtil.setColor(activity, android.graphics.Color.TRANSPARENT);
        StatusBarUtil.setTranslucent(activity, true);
        StatusBarUtil.setDarkFont(activity, darkFont);
    }
}
