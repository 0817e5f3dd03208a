package com.unity3d.mediation;

import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

/**
 * Runs an ad unit's waterfall and tells the callback which ad loaded, or that none did.
 *
 * @param <A> the ad that a line item loads
 */
public interface WaterfallLoadRequestHandler<A> {
    void loadWaterfall(Waterfall waterfall, WaterfallLoadCallback<A> loadCallback, AdObjectData<A> adObjectData,
                       ConfigInfo configInfo, String requestId, long loadStartMillis, int attempt);
}
