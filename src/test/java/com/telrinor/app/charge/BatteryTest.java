/*
 * Checks the charge timer and the battery screen against sticky battery broadcasts. The test
 * subscribes itself to the event bus, records each message code, and advances the main looper's
 * clock a few seconds at a time while counting ticks and toasts.
 */
package com.telrinor.app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.activity.BatteryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;
import lib.charge.app.main.util.ChargeTimerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BatteryTest extends AppTestCase {
    /**
     * Codes of every bus message received while this test is registered.
     */
    public final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onEventMessage(EventMessage message) {
        codes.add(message.getCode());
    }

    private void ticks(int seconds) {
        // Advances the looper clock and runs each tick that falls due: three seconds at the
        // one-second period is three ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void chargeTimerTicksWhileChargingAndRemindsOnceWhenFull() {
        EventBusHelper.register(this);
        try {
            battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
            ChargeTimerHelper.getInstance(RuntimeEnvironment.getApplication()).start(true);
            // The first tick finds the device discharging and ends the chain without posting.
            ticks(3);
            assertEquals("no tick while not charging", 0, codes.size());

            battery(99, BatteryManager.BATTERY_STATUS_CHARGING);
            // The chain has stopped, so start is needed again.
            ChargeTimerHelper.getInstance(RuntimeEnvironment.getApplication()).start(true);
            ticks(3);
            assertEquals(List.of(10000, 10000, 10000), codes);
            // 99% is below the full threshold, so no toast yet.
            assertNull(ShadowToast.getLatestToast());

            battery(100, BatteryManager.BATTERY_STATUS_FULL);
            ticks(3);
            // A full battery still counts as charging, so three more ticks run. The reminder fires
            // on the first of them and is then cleared, leaving one toast.
            assertEquals(6, codes.size());
            assertEquals(1, ShadowToast.shownToastCount());

            battery(100, BatteryManager.BATTERY_STATUS_DISCHARGING);
            ticks(3);
            // The next tick sees discharging and stops, so the count stays at six.
            assertEquals("stops when unplugged", 6, codes.size());
        } finally {
            EventBusHelper.unregister(this);
        }
    }

    @Test
    public void batteryScreenShowsPercentageAndCharging() {
        // Sent before launch, so the screen reads it while it sets itself up.
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
        BatteryActivity activity = launch(BatteryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BatteryActivity.class));
        assertEquals("40%", ((TextView) activity.findViewById(R.id.batteryPercentage)).getText());
        assertEquals("充电中", ((TextView) activity.findViewById(R.id.chargeState)).getText());
    }
}
