/*
 * Drives the AdMob adapters through MediationAdaptersManager inside a Robolectric activity,
 * loading and then showing each format and checking the exact order of listener calls. A single
 * Events object serves as every listener. take() drains it after each format, so each assertion
 * sees only that format's calls. idle() runs the main looper's queued tasks between steps, so
 * callbacks posted there are delivered before the next call or assertion.
 */
package com.unity3d.mediation.admobadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.startup.AppInitializer;

import com.unity3d.mediation.mediationadapter.AdNetwork;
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
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdaptersTest {

    @Test
    public void interstitialRewardedAndBannerLoadAndShowThroughTheStandIn() {
        // setup() takes the activity through create, start and resume, so it can serve both as the
        // context for createAd and as the activity passed to show.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers the ADMOB provider with the manager; without it, each lookup below throws
        // IllegalArgumentException.
        AppInitializer.getInstance(activity).initializeComponent(AdmobModuleInitializer.class);
        MediationAdaptersManager adapters = MediationAdaptersManager.INSTANCE;
        Events events = new Events();

        IMediationInterstitialAd interstitial = adapters.getInterstitialAdAdapterForAdNetwork(AdNetwork.ADMOB)
                .createAd(activity, config("unit/interstitial"));
        interstitial.load(events);
        // Show must wait until the load callback has run, so the looper is drained between the
        // two.
        idle();
        interstitial.show(activity, events);
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "impression", "closed"), events.take());

        IMediationRewardedAd rewarded = adapters.getRewardedAdAdapterForAdNetwork(AdNetwork.ADMOB)
                .createAd(activity, config("unit/rewarded"));
        rewarded.load(events);
        idle();
        rewarded.show(activity, events);
        idle();
        // Events formats the reward as amount then type, so this entry is amount 1 and type
        // "reward".
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded 1 reward", "closed"), events.take());

        IMediationBannerAd banner = adapters.getBannerAdapterForAdNetwork(AdNetwork.ADMOB)
                .createBannerAd(activity, new Size(320, 50), config("unit/banner"));
        banner.load(events);
        idle();
        // No idle() follows before the assertion, so the "view" entry is expected to be recorded
        // during this call.
        banner.getAdSourceView(events);
        // Unlike the full-screen formats, the banner reports an impression but no "shown".
        assertEquals(Arrays.asList("loaded", "impression", "view"), events.take());

        // With the ad unit id left empty, every format is told failed.
        adapters.getInterstitialAdAdapterForAdNetwork(AdNetwork.ADMOB).createAd(activity, config("")).load(events);
        // All three loads are issued before a single idle(), and the failures are expected in the
        // same order as the calls.
        adapters.getRewardedAdAdapterForAdNetwork(AdNetwork.ADMOB).createAd(activity, config("")).load(events);
        adapters.getBannerAdapterForAdNetwork(AdNetwork.ADMOB).createBannerAd(activity, new Size(320, 50), config("")).load(events);
        idle();
        // The banner reports its empty id as an ad network error, while the interstitial and
        // rewarded formats report a parameter failure.
        assertEquals(Arrays.asList("failed ADAPTER_PARAM_FAILURE", "failed ADAPTER_PARAM_FAILURE", "failed ADAPTER_AD_NETWORK_ERROR"),
                events.take());
    }

    private static MediationAdapterConfiguration config(String adUnitId) {
        // Supplies only adUnitId, so config("") yields {adUnitId=""}; the second map is left
        // empty.
        return new MediationAdapterConfiguration(Collections.singletonMap("adUnitId", adUnitId), Collections.emptyMap());
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including tasks those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records every listener call, in order.
     */
    private static class Events implements IMediationInterstitialLoadListener, IMediationInterstitialShowListener,
            IMediationRewardedLoadListener, IMediationRewardedShowListener, IMediationBannerListener,
            IMediationBannerAd.OnBannerViewReadyListener {
        private final List<String> seen = new ArrayList<>();

        /**
         * Copies the calls and then clears them, so the next assertion starts from an empty
         * record.
         */
        List<String> take() {
            List<String> taken = new ArrayList<>(seen);
            seen.clear();
            return taken;
        }

        @Override public void onLoaded() { seen.add("loaded"); }
        /**
         * The three onFailed overloads differ only in the error enum type, and each records
         * "failed " plus the enum constant's name.
         */
        @Override public void onFailed(AdapterLoadError error, String msg) { seen.add("failed " + error); }
        @Override public void onShown() { seen.add("shown"); }
        @Override public void onImpression() { seen.add("impression"); }
        @Override public void onFailed(AdapterShowError error, String msg) { seen.add("failed " + error); }
        @Override public void onClicked() { seen.add("clicked"); }
        @Override public void onClosed() { seen.add("closed"); }
        @Override public void onUserRewarded(IMediationReward reward) { seen.add("rewarded " + reward.getAmount() + " " + reward.getType()); }
        @Override public void onBannerViewReady(View view) { seen.add("view"); }
        /**
         * Recorded as "no view", which no assertion here expects.
         */
        @Override public void onFailedToGetBannerView() { seen.add("no view"); }
    }
}
