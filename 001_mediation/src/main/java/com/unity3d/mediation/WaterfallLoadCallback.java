/*
 * Outcome of a waterfall load: the winning ad with its line item, or a nullable error and message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.waterfallservice.LineItem;

import org.jetbrains.annotations.Nullable;

public interface WaterfallLoadCallback<A> {
    void onLoaded(A mediationAd, LineItem lineItem);

    void onLoadFailed(@Nullable LoadError error, @Nullable String message);
}
