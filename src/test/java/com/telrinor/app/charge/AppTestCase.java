/*
 * Base for the app tests. Before each test it starts a local HTTP server on a free port, points
 * UrlConfig at it and clears the static ad-pending flags; after each test it tears down every
 * activity it launched and stops the server. Subclasses set versionAnswer before startMain, launch
 * activities, drive the main looper with idle or waitUntil, and then inspect requests, a page's
 * last script or its GFC bridge.
 */
package com.telrinor.app.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telrinor.app.charge.ui.activity.MainActivity;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import lib.app.common.module.util.AdHelper;
import lib.app.common.module.util.UrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the app in Robolectric against a backend of the test's own that answers the version check. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** What the backend answers the version check with; null answers HTTP 500. */
    protected String versionAnswer = "{\"isAudit\":0}";
    /** The requests the backend got: path?query and form body. */
    protected final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Every controller launched in this test, so teardown reaches all of them and not just the
     * last.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The activity launched last. */
    protected ActivityController<? extends Activity> controller;
    private HttpServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's threads while the test reads the list, hence the
            // copy-on-write list. An entry looks like "/api/version?t=… ch=…&av=1.0.0".
            requests.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = exchange.getRequestURI().getPath().equals("/api/version") ? versionAnswer : "ok";
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends headers with no body, so a null versionAnswer gives a bare 500.
            exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UrlConfig.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        // These flags are static and would otherwise carry over from an earlier test.
        AdHelper.primaryAdPending = AdHelper.secondaryAdPending = AdHelper.tertiaryAdPending = false;
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : controllers) {
            // Runs pause, stop and destroy on every launched activity before the server stops.
            controller.pause().stop().destroy();
        }
        server.stop(0);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return cls.cast(controller.get());
    }

    /** Starts MainActivity and waits until it has handled the version answer or its failure. */
    protected MainActivity startMain() {
        ShadowLog.clear();
        MainActivity activity = launch(MainActivity.class, null);
        // The version check is answered off the main thread, so this polls the log. The log was
        // cleared first, so a message from an earlier launch cannot end the wait.
        waitUntil(() -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith("cheackVersion")));
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work off the main thread may take a while). */
    protected static void waitUntil(BooleanSupplier condition) {
        // At most 250 rounds of 20 ms, about five seconds. It does not fail on timeout, leaving
        // that to the caller's asserts, and it idles once more at the end.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The script the page evaluated last. */
    protected static String lastScript(WebviewFragment page) {
        return shadowOf(page.mWebView).getLastEvaluatedJavascript();
    }

    /** Calls a method of the page's GFC bridge, as the page's script would. */
    protected static Object gfc(WebviewFragment page, String name, Object... args) throws Exception {
        Object bridge = shadowOf(page.mWebView).getJavascriptInterface("GFC");
        for (Method method : bridge.getClass().getMethods()) {
            // The first public method with that name and argument count wins, so overloads with
            // equal counts cannot be told apart. Arguments are boxed, e.g. false for a boolean
            // parameter.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(bridge, args);
            }
        }
        throw new AssertionError("no GFC." + name);
    }

    /** Sends the sticky battery broadcast that the system keeps. */
    protected static void battery(int level, int status) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
        // Because the broadcast is sticky, later reads of ACTION_BATTERY_CHANGED see it; idling
        // delivers it to receivers already registered.
        idle();
    }
}
