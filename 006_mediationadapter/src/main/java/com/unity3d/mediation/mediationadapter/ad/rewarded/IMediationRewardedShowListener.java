package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdClickListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdDismissListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdRewardListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

/**
 * Interface containing methods detailing a rewarded ad's show outcome.
 */
public interface IMediationRewardedShowListener extends IMediationAdShowListener, IMediationAdClickListener
        , IMediationAdDismissListener, IMediationAdRewardListener {
}
