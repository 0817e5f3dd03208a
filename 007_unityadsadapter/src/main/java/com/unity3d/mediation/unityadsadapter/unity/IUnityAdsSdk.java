/*
 * Lists the Unity Ads operations the adapters use, so the static SDK can be replaced by another
 * implementation; UnityAdsSdk is the default one.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public interface IUnityAdsSdk {

    /**
     * The listener is told of success or failure; in UnityAdsSdk it is answered at once when the
     * SDK is already initialized.
     */
    void initialize(@NonNull final Context context,
                    @NonNull final String gameId,
                    final boolean testMode,
                    final boolean isCoppa,
                    final IMediationInitializationListener initializationListener);

    boolean isInitialized();

    @NonNull
    String getVersion();

    /**
     * The listener receives the load outcome for this placement.
     */
    void load(@NonNull final String placementId, @NonNull final UnityAdsLoadOptions loadOptions, @NonNull final IUnityAdsLoadListener loadListener);

    /**
     * In UnityAdsSdk the context must be an Activity.
     */
    void show(@NonNull final Context context,
              @NonNull final String placementId,
              @NonNull final UnityAdsShowOptions unityAdsShowOptions,
              @NonNull final IUnityAdsShowListener unityListener);

    /**
     * Writes GDPR and CCPA consent from the configuration's privacy-law map, commits it and
     * returns the metadata object.
     */
    MetaData setConsentMetaData(@NonNull final Context context, @NonNull final MediationAdapterConfiguration parameters);

    /**
     * Resolves the COPPA flag from the "coppa" parameter; UnityAdsSdk falls back to a cached
     * value, then true.
     */
    boolean isCoppa(@NonNull final MediationAdapterConfiguration parameters);

    IUnityBannerAd createBanner(@NonNull final Context context, @NonNull final String placementId, @NonNull final Size size);

    /**
     * A shared executor that callers can use to schedule work.
     */
    @NonNull
    ScheduledThreadPoolExecutor getScheduledThreadPoolExecutor();

}
