/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: a banner that serves no real ad.
 */
package lib.ads.banner.api;

import lib.ads.core.api.Ad;
import lib.ads.core.api.AdListener;

public class BannerAd extends Ad<AdListener> {
    public BannerAd(String placementId) {
        super(placementId);
    }
}
