package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link IImpressionListener} subscription.
 */
public class ImpressionEventPublisher {
    /**
     * A concurrent set lets listeners subscribe or unsubscribe during notification without a
     * ConcurrentModificationException. Adding the same listener twice keeps one entry.
     */
    public static final Set<IImpressionListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<IImpressionListener, Boolean>());

    /**
     * Subscribe to impressions.
     *
     * @param listener The listener to be subscribed.
     */
    public static void subscribe(@NonNull IImpressionListener listener) {
        Objects.requireNonNull(listener);
        listeners.add(listener);
    }

    /**
     * Unsubscribe from impressions.
     *
     * @param listener The listener to be unsubscribed.
     */
    public static void unsubscribe(@NonNull IImpressionListener listener) {
        Objects.requireNonNull(listener);
        listeners.remove(listener);
    }

    /**
     * Notify all subscribers of an impression event.
     *
     * @param adUnitId    Event ad unit ID.
     * @param impressionData Event impression data.
     */
    public static void notifyImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
        Objects.requireNonNull(adUnitId);

        // Listeners run on the caller's thread, in no fixed order. An exception from one listener
        // stops delivery to the rest.
        for (IImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
