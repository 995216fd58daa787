/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: it serves no real ad.
 * An ad's event, naming the placement it belongs to.
 */
package lib.ads.core.api;

public class AdEvent {
    private final String adId;

    public AdEvent(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
