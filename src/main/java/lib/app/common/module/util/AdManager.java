/*
 * Starts loading all three page ads at once, skipping any that is null.
 */
package lib.app.common.module.util;

import android.app.Activity;

import com.telrinor.app.charge.MyApplication;

/** Loads the page ads that are on (an ad that the audit state turned off is null). */
public class AdManager {
    public static AdManager create(Activity activity) {
        return new AdManager();
    }

    public void load() {
        // The array is built at call time, so it reflects the current MyApplication fields; d() is
        // called on each non-null entry.
        for (d.c.d.c.b<?> ad : new d.c.d.c.b<?>[]{MyApplication.primaryAd, MyApplication.secondaryAd, MyApplication.tertiaryAd}) {
            if (ad != null) {
                ad.d();
            }
        }
    }
}
