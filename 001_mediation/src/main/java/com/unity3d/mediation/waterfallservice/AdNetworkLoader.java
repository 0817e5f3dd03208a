package com.unity3d.mediation.waterfallservice;

import java.util.Map;

/**
 * Loads one line item's ad through its network's adapter and reports to the given result.
 *
 * @param <T> the ad that is loaded
 */
public interface AdNetworkLoader<T> {
    void load(AsyncResult<T> asyncResult, Map<String, String> parameters);
}
