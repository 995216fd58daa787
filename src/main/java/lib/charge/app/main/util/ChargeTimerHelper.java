/*
 * Runs a main-thread heartbeat while the device charges. start schedules a tick one second out;
 * each tick checks the battery through BatteryHelper, posts bus code 10000, may show the full
 * toast, and then reschedules itself. Once a tick finds the device not charging it stops
 * rescheduling, so start must be called again to resume.
 */
package lib.charge.app.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;
import lib.base.core.util.ToastUtil;

/**
 * Ticks once a second while the device charges, each tick posting bus message 10000. With the full
 * reminder on, it tells the user once when the battery is full.
 */
public class ChargeTimerHelper {
    public static final long PERIOD = 1000L;
    private static ChargeTimerHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean fullReminder;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            BatteryHelper battery = BatteryHelper.getInstance(context);
            if (!battery.isCharging()) {
                return;
            }
            EventBusHelper.post(new EventMessage(10000, null));
            if (fullReminder && battery.getPercentage() >= 100) {
                // Cleared before the toast, so later ticks at 100% stay silent until start re-arms
                // it.
                fullReminder = false;
                ToastUtil.show("电池已充满");
            }
            handler.postDelayed(this, PERIOD);
        }
    };

    public static synchronized ChargeTimerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ChargeTimerHelper();
        }
        // The context is replaced on every call, and the tick reads whichever one was set last.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void start(boolean fullReminder) {
        this.fullReminder = fullReminder;
        // Dropping any pending tick first keeps a repeated start from running two chains at double
        // the rate.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PERIOD);
    }
}
