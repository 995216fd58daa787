/*
 * Reads the charge level and charging state from the last battery-changed broadcast the system
 * keeps. It fetches that intent afresh on every call and leaves no receiver registered.
 */
package lib.charge.app.main.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Reads the battery from the sticky battery broadcast. */
public class BatteryHelper {
    private final Context context;

    private BatteryHelper(Context context) {
        this.context = context;
    }

    public static BatteryHelper getInstance(Context context) {
        return new BatteryHelper(context.getApplicationContext());
    }

    /** The battery level in percent, -1 when unknown. */
    public int getPercentage() {
        Intent battery = read();
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percent from level over scale, e.g. level 37 of scale 50 gives 3700 / 50 = 74. A
        // missing extra or a zero scale gives -1 rather than dividing by zero.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public boolean isCharging() {
        Intent battery = read();
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery still counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private Intent read() {
        // With a null receiver this only returns the sticky intent, or null if none has been sent
        // yet.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
