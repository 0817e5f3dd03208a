/*
 * Wraps the static UnityAds calls and adds initialization bookkeeping and privacy metadata.
 * initialize queues each caller's listener and starts UnityAds.initialize only when no run is in
 * progress. The SDK's completion callback then drains the queue, so concurrent requests share one
 * initialization. GDPR and CCPA consent and the COPPA privacy mode are written as MetaData, the
 * COPPA mode just before initialization. The single static instance shares this state across all
 * adapters.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import android.app.Activity;
import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wrapper around the static UnityAds API so it can be replaced in tests.
 */
public class UnityAdsSdk implements IUnityAdsSdk {
    /**
     * Process-wide default used by the adapters' no-argument constructors.
     */
    public static final IUnityAdsSdk unityAdsSdk = new UnityAdsSdk();

    /**
     * Null until the first initialize, true while an initialization runs, and false after it ends
     * either way.
     */
    private final AtomicReference<Boolean> initializing = new AtomicReference<>();
    /**
     * Listeners waiting on the current initialization; the notify methods drain them in insertion
     * order.
     */
    private final ConcurrentLinkedQueue<IMediationInitializationListener> listenerList = new ConcurrentLinkedQueue<>();
    /**
     * Two-thread pool handed out by getScheduledThreadPoolExecutor; nothing in this class
     * schedules work on it.
     */
    private final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
    /**
     * Last explicit "coppa" value seen by isCoppa; null until one arrives.
     */
    private AtomicBoolean isCoppaCached;

    @Override
    public synchronized void initialize(@NonNull final Context context,
                           @NonNull final String gameId,
                           final boolean testMode,
                           final boolean isCoppa,
                           final IMediationInitializationListener initializationListener) {
        // Already initialized: the listener is answered synchronously on the caller's thread and
        // never queued.
        if (isInitialized()) {
            initializationListener.onInitialized();
        } else { // then initialize UnityAds first
            // Queued before the in-progress check, so a caller arriving mid-initialization is
            // notified by the same run.
            listenerList.add(initializationListener); // add listener to the queue

            if(isInitializing()) {
                // already initializing, the queued listener is notified when it finishes
            } else { // not initializing, then initialize UnityAds
                initializing.set(true);
                // Only the isCoppa of the call that starts a run is committed; callers that join a
                // running initialization do not change the mode.
                constructCoppaMetaData(context, isCoppa).commit();
                UnityAds.initialize(context, gameId, testMode, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        notifyInitializationSuccess();
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                        notifyInitializationError(error, message);
                    }
                });
            }
        }
    }

    /**
     * Null, meaning never started, counts as not initializing.
     */
    private boolean isInitializing() {
        Boolean init = initializing.get();
        return init != null && init.booleanValue();
    }

    @Override
    public boolean isInitialized() {
        // Answers from the SDK itself, not from the initializing flag.
        return UnityAds.isInitialized();
    }

    /**
     * Synchronized like initialize, so no listener can be queued between the drain and the flag
     * reset and then be left waiting.
     */
    private synchronized void notifyInitializationSuccess() {
        IMediationInitializationListener listener;
        while(!listenerList.isEmpty()) {

            listener = listenerList.poll(); //retrieve and remove first element of queue
            // poll returns null if the queue was emptied after the isEmpty check; that case is
            // skipped.
            if(listener != null) {
                listener.onInitialized();
            }
        }
        initializing.set(false); // set initializing status to false
    }

    private synchronized void notifyInitializationError(UnityAds.UnityAdsInitializationError error, String message) {
        IMediationInitializationListener listener;
        while(!listenerList.isEmpty()) {
            listener = listenerList.poll(); //retrieve and remove first element of queue
            if(listener != null) {
                // Every waiting listener gets the same network error, with the SDK error and
                // message joined by ": ". The flag is then reset, so the next initialize call
                // starts a fresh attempt.
                listener.onFailed(AdapterInitializationError.ADAPTER_AD_NETWORK_ERROR, error.toString() + ": " + message);
            }
        }
        initializing.set(false);
    }

    @NonNull
    @Override
    public String getVersion() {
        return UnityAds.getVersion();
    }

    @Override
    public void load(@NonNull final String placementId,
                     @NonNull final UnityAdsLoadOptions loadOptions,
                     @NonNull final IUnityAdsLoadListener loadListener) {
        UnityAds.load(placementId, loadOptions, loadListener);
    }

    @Override
    public void show(@NonNull final Context context,
                     @NonNull final String placementId,
                     @NonNull final UnityAdsShowOptions unityAdsShowOptions,
                     @NonNull final IUnityAdsShowListener unityListener) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        UnityAds.show((Activity) context, placementId, unityAdsShowOptions, unityListener);
    }


    /**
     * Sends consent information to Unity
     */
    @Override
    public MetaData setConsentMetaData(@NonNull final Context context, @NonNull final MediationAdapterConfiguration parameters) {
        // The map must not be null; a law missing from it reads as null, and no key is written for
        // that law.
        final Map<AdapterDataPrivacyLaw, AdapterConsentStatus> dataPrivacyLawConsentStatusMap =
                parameters.getPrivacyLawParameters();

        // Get corresponding consents
        final Boolean gdprConsentValue = getConsentStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.GDPR));
        final Boolean ccpaConsentValue  = getConsentStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.CCPA));

        final MetaData consentMetaData = new MetaData(context);

        // Write new consent metadata
        if (gdprConsentValue != null) {
            // For example, GDPR GIVEN writes gdpr.consent with the accepted constant, and CCPA
            // DENIED writes privacy.consent with the denied constant. With neither known, the
            // empty metadata is still committed.
            consentMetaData.set("gdpr.consent", gdprConsentValue);
        }
        if (ccpaConsentValue != null) {
            consentMetaData.set("privacy.consent", ccpaConsentValue);
        }

        consentMetaData.commit();
        return consentMetaData;
    }

    @Override
    public IUnityBannerAd createBanner(@NonNull final Context context,
                                       @NonNull final String placementId,
                                       @NonNull final Size size) {
        return new UnityBannerAd(context, placementId, size);
    }

    @Override
    @NonNull
    public ScheduledThreadPoolExecutor getScheduledThreadPoolExecutor() {
        return scheduledThreadPoolExecutor;
    }

    /**
     * Builds the COPPA metadata for Unity; the caller commits it.
     */
    private MetaData constructCoppaMetaData(@NonNull final Context context, boolean isCoppa) {
        final MetaData consentMetaData = new MetaData(context);
        String unityAdsPrivacyMode = getUnityAdsPrivacyMode(isCoppa);
        // true becomes mode "app" and false becomes "none", via getUnityAdsPrivacyMode.
        consentMetaData.set("privacy.mode", unityAdsPrivacyMode);
        return consentMetaData;
    }

    @Override
    public boolean isCoppa(@NonNull final MediationAdapterConfiguration parameters) {
        final String coppaString = parameters.getAdapterParameter("coppa");
        final boolean isCoppa = Boolean.parseBoolean(coppaString);

        // A present value replaces the cache, even an unparseable one such as "yes", which reads
        // as false. With no value the last cached one is returned, and with neither COPPA is
        // assumed. For example, "false" then an absent value gives false both times, while an
        // absent value on the very first call gives true.
        if(coppaString != null) {
            isCoppaCached = new AtomicBoolean(isCoppa);
            return isCoppa;
        } else if (isCoppaCached != null) {
            return isCoppaCached.get();
        }
        return true;
    }

    private String getUnityAdsPrivacyMode(boolean isCoppa) {
        if (isCoppa) {
            return "app";
        }

        return "none";
    }

    /**
     * Pass in consent status to get corresponding Boolean to be used in MetaData
     */
    @Nullable
    private Boolean getConsentStatus(@Nullable AdapterConsentStatus consentStatus) {
        if (consentStatus == null) {
            // Consent is unknown, should not forward any value
            return null;
        }

        // Only GIVEN and DENIED produce a value; any other status returns null, so the key is left
        // unset.
        switch (consentStatus) {
            case GIVEN:
                return UnityKeys.UNITYADS_METADATA_CONSENT_ACCEPTED;
            case DENIED:
                return UnityKeys.UNITYADS_METADATA_CONSENT_DENIED;
            default:
                return null;
        }
    }
}
