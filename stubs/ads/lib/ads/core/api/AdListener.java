/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: it serves no real ad.
 * What every ad of the SDK reports to its listener, on the main thread.
 */
package lib.ads.core.api;

public interface AdListener {
    void onAdLoaded(AdEvent event);

    void onAdShown(AdEvent event);

    void onAdClosed(AdEvent event);

    void onAdFailed(AdEvent event, String error);
}
