/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: it serves no real ad.
 * load() reports loaded; show(listener) reports shown, then (reward ads) rewarded, then closed, or
 * failed when the ad was never loaded. Every report is posted to the main thread.
 */
package lib.ads.core.api;

import android.os.Handler;
import android.os.Looper;

public class Ad<L extends AdListener> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdEvent event;
    private L listener;
    private boolean loaded;

    public Ad(String placementId) {
        event = new AdEvent(placementId);
    }

    public void load() {
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(event);
            }
        });
    }

    public void show(L listener) {
        this.listener = listener;
        handler.post(() -> {
            if (!loaded) {
                listener.onAdFailed(event, "ad not loaded");
                return;
            }
            listener.onAdShown(event);
            onShown(listener, event);
            listener.onAdClosed(event);
        });
    }

    /** Between shown and closed: what this kind of ad gives. */
    protected void onShown(L listener, AdEvent event) {
    }
}
