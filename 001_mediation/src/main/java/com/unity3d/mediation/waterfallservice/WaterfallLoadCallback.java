package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Progress of one waterfall run, line item by line item.
 *
 * @param <A> the ad that a line item loads
 */
public interface WaterfallLoadCallback<A> {
    void onLineItemLoadStarted(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    void onLineItemLoadFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    void onLineItemLoaded(A ad, String lineItemId, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType);

    /**
     * No line item loaded.
     */
    void onWaterfallLoadFailed(LoadError error, String message);
}
