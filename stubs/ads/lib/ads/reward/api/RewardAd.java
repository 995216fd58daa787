/*
 * Stand-in for the lib.ads ad SDK, which can't be had here: a reward ad that rewards every show.
 */
package lib.ads.reward.api;

import lib.ads.core.api.Ad;
import lib.ads.core.api.AdEvent;

public class RewardAd extends Ad<RewardAdListener> {
    public RewardAd(String placementId) {
        super(placementId);
    }

    @Override
    protected void onShown(RewardAdListener listener, AdEvent event) {
        listener.onRewarded(event);
    }
}
