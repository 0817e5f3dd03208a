/*
 * Builds, for a given ad network, a loader that creates and loads one banner ad each time it runs.
 * createLoader looks up the network's banner adapter once; each run of the returned loader copies
 * the waterfall's input parameters, adds the activity's consent statuses, creates the banner at
 * the configured width and height, and starts its load. A BannerAdListenerAdapter reports the
 * loaded ad or the failure to the AsyncResult and forwards impressions and clicks to
 * eventsListener. The activity, size and listener are fixed at construction and shared by every
 * loader this factory makes.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.util.Size;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;
import com.unity3d.mediation.waterfallservice.AdNetworkLoader;

import java.util.HashMap;
import java.util.Map;

public class BannerAdLoaderFactory implements AdNetworkLoaderFactory<IMediationBannerAd> {

    public final Activity activity;
    public final BannerAdViewSize bannerSize;

    public final BannerAdView.BannerEventsListener eventsListener;

    public BannerAdLoaderFactory(Activity activity,
                                 BannerAdViewSize bannerSize,
                                 BannerAdView.BannerEventsListener eventsListener) {
        this.activity = activity;
        this.bannerSize = bannerSize;
        this.eventsListener = eventsListener;
    }

    @Override
    @NonNull
    public AdNetworkLoader<IMediationBannerAd> createLoader(@NonNull AdNetwork adNetwork) throws IllegalArgumentException {
        // Resolved once per createLoader call and captured by the lambda, so every run of that
        // loader uses the same adapter.
        final IMediationBannerAdapter bannerAdapter = MediationAdaptersManager.INSTANCE
                .getBannerAdapterForAdNetwork(adNetwork);
        return (asyncResult, inputParameters) -> {
            // Copied into a new HashMap so the configuration holds its own map rather than the
            // caller's inputParameters.
            Map<String, String> parameterMap = new HashMap<>(inputParameters);

            Map consents = DataPrivacy.getConsentStatuses(activity);

            MediationAdapterConfiguration config = new MediationAdapterConfiguration(parameterMap, consents);
            IMediationBannerAd ad = bannerAdapter
                    .createBannerAd(activity, new Size(bannerSize.getWidth(), bannerSize.getHeight()), config);
            // The factory is passed in so banner impression and click events can reach its
            // eventsListener.
            BannerAdListenerAdapter listenerAdapter = new BannerAdListenerAdapter(
                    BannerAdLoaderFactory.this, asyncResult, ad);
            // The load outcome arrives later through the listener; this lambda itself returns
            // nothing to the waterfall.
            ad.load(listenerAdapter);
        };
    }

    @NonNull
    @Override
    public Class<IMediationBannerAdapter> getAdapterType() {
        // Tells the waterfall machinery which adapter interface this factory needs.
        return IMediationBannerAdapter.class;
    }
}
