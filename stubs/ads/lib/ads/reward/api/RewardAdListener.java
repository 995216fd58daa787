/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: it serves no real ad.
 */
package lib.ads.reward.api;

import lib.ads.core.api.AdEvent;
import lib.ads.core.api.AdListener;

public interface RewardAdListener extends AdListener {
    void onRewarded(AdEvent event);
}
