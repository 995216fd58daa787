/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: an interstitial that serves no real ad.
 */
package lib.ads.interstitial.api;

import lib.ads.core.api.Ad;

public class InterstitialAd extends Ad<InterstitialAdListener> {
    public InterstitialAd(String placementId) {
        super(placementId);
    }
}
