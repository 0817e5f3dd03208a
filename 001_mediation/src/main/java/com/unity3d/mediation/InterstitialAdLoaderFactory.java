package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;
import com.unity3d.mediation.waterfallservice.AdNetworkLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * A class responsible for creating the ad network loaders of an interstitial ad's waterfall, with
 * each ad in the waterfall being of type {@link IMediationInterstitialAd}. The
 * {@link AdNetworkLoaderFactory} interface is implemented to create a loader for each line item.
 */
public class InterstitialAdLoaderFactory implements AdNetworkLoaderFactory<IMediationInterstitialAd> {
    public final Activity activity;

    /**
     * Creates an InterstitialAdLoaderFactory instance with the given activity.
     *
     * @param activity The activity where the ad will be shown.
     */
    public InterstitialAdLoaderFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * Create a loader for a waterfall with `IMediationInterstitialAd`.
     *
     * @param adNetwork Ad network for which the loader will be created.
     * @return          Wrapper for the adapter.
     */
    @NonNull
    @Override
    public AdNetworkLoader<IMediationInterstitialAd> createLoader(@NonNull final AdNetwork adNetwork)
            throws IllegalArgumentException {
        // The adapter is looked up once, when the loader is created. An unsupported network
        // throws IllegalArgumentException here, not at load time.
        IMediationInterstitialAdapter adapter =
                MediationAdaptersManager.INSTANCE.
                        getInterstitialAdAdapterForAdNetwork(adNetwork);
        // Each load copies the create parameters and reads consent statuses again, so consent
        // changes made after creation apply to later loads.
        return (asyncResult, adapterCreateParams) -> {
            final HashMap<String, String> paramsMap = new HashMap<>(adapterCreateParams);
            Map<AdapterDataPrivacyLaw, AdapterConsentStatus> consentStatuses = DataPrivacy.getConsentStatuses(activity);
            MediationAdapterConfiguration adapterConfig =
                    new MediationAdapterConfiguration(paramsMap, consentStatuses);
            // Assumes the interstitial adapter returns an IMediationInterstitialAd. Any other type
            // throws ClassCastException.
            IMediationInterstitialAd ad = (IMediationInterstitialAd) adapter.createAd(activity, adapterConfig);
            IMediationInterstitialLoadListener loadListener =
                    new InterstitialLoadListener(this, asyncResult, ad);
            // The load outcome reaches asyncResult only through this listener's callbacks.
            ad.load(loadListener);
        };
    }

    /**
     * Return the adapter class for the interstitial ad.
     *
     * @return The adapter class.
     */
    @NonNull
    @Override
    public Class<IMediationInterstitialAdapter> getAdapterType() {
        return IMediationInterstitialAdapter.class;
    }
}
