/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: it serves no real ad.
 */
package lib.ads.interstitial.api;

import lib.ads.core.api.AdListener;

public interface InterstitialAdListener extends AdListener {
}
