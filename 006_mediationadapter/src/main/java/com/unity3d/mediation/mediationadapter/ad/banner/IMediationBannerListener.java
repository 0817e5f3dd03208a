package com.unity3d.mediation.mediationadapter.ad.banner;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdClickListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

/**
 * Interface containing methods detailing a banner ad's outcome from loading to showing.
 */
public interface IMediationBannerListener extends IMediationAdLoadListener, IMediationAdClickListener {

    /**
     * Used for callback to notify the integration that an {@link com.unity3d.mediation.mediationadapter.ad.IMediationAd}
     * impression has been reported.
     */
    void onImpression();
}
