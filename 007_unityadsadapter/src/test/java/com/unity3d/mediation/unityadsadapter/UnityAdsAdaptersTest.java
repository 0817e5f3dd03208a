/*
 * Drives the Unity Ads adapters through MediationAdaptersManager in a Robolectric activity. It
 * covers initialization, the header-bidding token, and the interstitial, rewarded and banner
 * formats, both before and after initialization. One Events object records every listener call,
 * and take() drains it after each stage so each assertion sees only that stage's calls. Unlike the
 * IronSource test, initialization and the token fetch are followed by idle(), because their
 * callbacks are expected only after the main looper runs. The test uses the same adapter instances
 * throughout, so the order of stages matters.
 */
package com.unity3d.mediation.unityadsadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.startup.AppInitializer;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAdaptersTest {

    @Test
    public void initializationTokenInterstitialRewardedAndBannerWorkThroughTheStandIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric starts no content providers, so the UNITY provider is registered by running
        // its initializer directly.
        AppInitializer.getInstance(activity).initializeComponent(UnityAdsModuleInitializer.class);
        MediationAdaptersManager adapters = MediationAdaptersManager.INSTANCE;
        Events events = new Events();

        // Before initialization, with the ids left empty, every format is told failed.
        IMediationInitializationAdapter initialization = adapters.getInitializationAdapterForAdNetwork(AdNetwork.UNITY);
        // An empty gameId fails initialization with ADAPTER_PARAM_FAILURE, and the adapter stays
        // uninitialized for the loads that follow.
        initialization.initialize(activity, events, config("gameId", ""));
        // Here the gameId is set but the placementId is empty; the interstitial and rewarded loads
        // are expected to report ADAPTER_PARAM_FAILURE.
        adapters.getInterstitialAdAdapterForAdNetwork(AdNetwork.UNITY)
                .createAd(activity, config("gameId", "game-1", "placementId", "")).load(events);
        adapters.getRewardedAdAdapterForAdNetwork(AdNetwork.UNITY)
                .createAd(activity, config("gameId", "game-1", "placementId", "")).load(events);
        // With both ids empty before initialization, the banner is expected to report
        // INITIALIZATION_ERROR rather than a parameter failure.
        adapters.getBannerAdapterForAdNetwork(AdNetwork.UNITY)
                .createBannerAd(activity, new Size(320, 50), config("gameId", "", "placementId", "")).load(events);
        idle();
        // All four failures are delivered by the single idle() above, in the order the calls were
        // made.
        assertEquals(Arrays.asList("failed ADAPTER_PARAM_FAILURE", "failed ADAPTER_PARAM_FAILURE", "failed ADAPTER_PARAM_FAILURE",
                "failed INITIALIZATION_ERROR"), events.take());

        // Initializing again with a non-empty gameId succeeds on the same adapter instance after
        // the failed attempt.
        initialization.initialize(activity, events, config("gameId", "game-1"));
        idle();
        // The token is fetched only after initialization has completed, which the preceding idle()
        // ensures.
        initialization.getHeaderBiddingToken(activity, AdUnitFormat.REWARDED, events);
        idle();
        assertEquals(Arrays.asList("initialized", "token"), events.take());

        IMediationInterstitialAd interstitial = adapters.getInterstitialAdAdapterForAdNetwork(AdNetwork.UNITY)
                .createAd(activity, config("gameId", "game-1", "placementId", "Interstitial_Android"));
        interstitial.load(events);
        idle();
        interstitial.show(activity, events);
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "impression", "closed"), events.take());

        IMediationRewardedAd rewarded = adapters.getRewardedAdAdapterForAdNetwork(AdNetwork.UNITY)
                .createAd(activity, config("gameId", "game-1", "placementId", "Rewarded_Android"));
        rewarded.load(events);
        idle();
        rewarded.show(activity, events);
        idle();
        // The Unity reward prints its amount as "No Amount" and its type as "Unity Reward".
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded No Amount Unity Reward", "closed"), events.take());

        IMediationBannerAd banner = adapters.getBannerAdapterForAdNetwork(AdNetwork.UNITY)
                .createBannerAd(activity, new Size(320, 50), config("gameId", "game-1", "placementId", "Banner_Android"));
        banner.load(events);
        idle();
        // getAdSourceView is asserted without idle(), so the view is expected during the call.
        // This banner reports no impression, unlike the AdMob one.
        banner.getAdSourceView(events);
        assertEquals(Arrays.asList("loaded", "view"), events.take());

        // Once initialized, the stand-in itself fails a banner load with an empty placement id.
        adapters.getBannerAdapterForAdNetwork(AdNetwork.UNITY)
                .createBannerAd(activity, new Size(320, 50), config("gameId", "game-1", "placementId", "")).load(events);
        idle();
        // The same empty placement that gave INITIALIZATION_ERROR before initialization now yields
        // an ad network error.
        assertEquals(Collections.singletonList("failed ADAPTER_AD_NETWORK_ERROR"), events.take());
    }

    /**
     * Builds the parameter map from alternating keys and values. For example,
     * ("gameId","g","placementId","") gives {gameId=g, placementId=""}. An odd count throws at i +
     * 1.
     */
    private static MediationAdapterConfiguration config(String... keysAndValues) {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            parameters.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new MediationAdapterConfiguration(parameters, Collections.emptyMap());
    }

    private static void idle() {
        // Delivers the callbacks queued on the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records every listener call, in order.
     */
    private static class Events implements IMediationInitializationListener, IHeaderBiddingTokenFetchListener,
            IMediationInterstitialLoadListener, IMediationInterstitialShowListener,
            IMediationRewardedLoadListener, IMediationRewardedShowListener, IMediationBannerListener,
            IMediationBannerAd.OnBannerViewReadyListener {
        private final List<String> seen = new ArrayList<>();

        /**
         * Copies the recorded calls and then clears them, so stages do not leak into each other's
         * assertions.
         */
        List<String> take() {
            List<String> taken = new ArrayList<>(seen);
            seen.clear();
            return taken;
        }

        @Override public void onInitialized() { seen.add("initialized"); }
        @Override public void onFailed(AdapterInitializationError error, String message) { seen.add("failed " + error); }
        /**
         * Only the token's presence is recorded; null or empty becomes "no token".
         */
        @Override public void onHeaderBiddingTokenReceived(String token) { seen.add(token == null || token.isEmpty() ? "no token" : "token"); }
        @Override public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String message) { seen.add("failed " + error); }
        @Override public void onLoaded() { seen.add("loaded"); }
        @Override public void onFailed(AdapterLoadError error, String msg) { seen.add("failed " + error); }
        @Override public void onShown() { seen.add("shown"); }
        @Override public void onImpression() { seen.add("impression"); }
        @Override public void onFailed(AdapterShowError error, String msg) { seen.add("failed " + error); }
        @Override public void onClicked() { seen.add("clicked"); }
        @Override public void onClosed() { seen.add("closed"); }
        @Override public void onUserRewarded(IMediationReward reward) { seen.add("rewarded " + reward.getAmount() + " " + reward.getType()); }
        @Override public void onBannerViewReady(View view) { seen.add("view"); }
        /**
         * Recorded as "no view", which no assertion in this test expects.
         */
        @Override public void onFailedToGetBannerView() { seen.add("no view"); }
    }
}
