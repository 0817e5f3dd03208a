package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives impression-level data, see {@link ImpressionEventPublisher#subscribe}.
 */
public interface IImpressionListener {
    /**
     * @param adUnitId       the ad unit that made the impression
     * @param impressionData the impression's data, null when the ad unit does not report it
     */
    void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData);
}
