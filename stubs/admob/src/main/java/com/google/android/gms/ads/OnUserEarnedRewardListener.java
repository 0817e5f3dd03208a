// Stand-in of the Google Mobile Ads SDK's OnUserEarnedRewardListener for this project's builds and tests.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
