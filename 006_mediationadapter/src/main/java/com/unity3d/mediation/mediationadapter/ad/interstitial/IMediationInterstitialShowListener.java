package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdClickListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdDismissListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

/**
 * Interface containing methods detailing an interstitial ad's show outcome.
 */
public interface IMediationInterstitialShowListener extends IMediationAdShowListener, IMediationAdClickListener
        , IMediationAdDismissListener {
}
