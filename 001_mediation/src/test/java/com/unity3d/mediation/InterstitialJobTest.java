/*
 * Drives InterstitialAd through load and show against the backend's test game. It checks the order
 * of listener callbacks, the ad state, the line item that filled, the impression data published to
 * subscribers, and both show and load failures. Listener factories append short strings to the
 * shared events list, and each test waits on that list's size or contents through
 * SdkTestSupport.await.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InterstitialJobTest {
    /**
     * A copy-on-write list lets the test thread read it while listener callbacks append; JUnit
     * gives every test method a fresh instance.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loadsThroughTheSecondLineItemAndShows() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        Activity activity = SdkTestSupport.resumedActivity();
        InterstitialAd ad = new InterstitialAd(activity, "fallback-interstitial");
        assertEquals("fallback-interstitial", ad.getAdUnitId());

        ad.load(loadListener());
        SdkTestSupport.await(() -> events.size() == 1);
        // Exactly one callback arrived, so a late extra callback would show up in the later
        // checks.
        assertEquals("[loaded]", events.toString());
        assertEquals(AdState.LOADED, ad.getAdState());
        // The first line item (an empty placement) failed, so the second one filled.
        assertEquals("li-fallback-interstitial-unity", ad.lineItemId.get());

        List<ImpressionData> impressions = new CopyOnWriteArrayList<>();
        IImpressionListener impressionListener = (adUnitId, data) -> impressions.add(data);
        // The listener stays subscribed only for the first show.
        ImpressionEventPublisher.subscribe(impressionListener);
        ad.show(showListener());
        // Both conditions are awaited, since the test relies on neither arriving before the other.
        SdkTestSupport.await(() -> events.contains("closed") && impressions.size() == 1);
        ImpressionEventPublisher.unsubscribe(impressionListener);
        assertEquals("[loaded, showed, closed]", events.toString());
        // After closing, the ad is UNLOADED again, so the second round below must load before it
        // shows.
        assertEquals(AdState.UNLOADED, ad.getAdState());
        // The impression carries the line item that filled, as the backend described it.
        ImpressionData impression = impressions.get(0);
        assertEquals("fallback-interstitial", impression.getAdUnitId());
        assertEquals("li-fallback-interstitial-unity", impression.getLineItemId());
        assertEquals("Unity Ads interstitial", impression.getLineItemName());
        // 2000 micros is 0.002 USD per impression.
        assertEquals(2000, impression.getPublisherRevenuePerImpressionInMicros());
        assertEquals("USD", impression.getCurrency());
        assertEquals("UNITY", impression.getAdSourceName());

        // Once unsubscribed, the listener hears no more impressions.
        events.clear();
        ad.load(loadListener());
        SdkTestSupport.await(() -> events.contains("loaded"));
        ad.show(showListener());
        SdkTestSupport.await(() -> events.contains("closed"));
        // The second show still leaves exactly one recorded impression.
        assertEquals(1, impressions.size());
    }

    @Test
    public void reportsFailuresToShowAndToLoad() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        InterstitialAd ad = new InterstitialAd(SdkTestSupport.resumedActivity(), "all-fail-interstitial");

        ad.show(showListener());
        // Showing before any load fails at once; the check needs no await.
        assertEquals("[failed show AD_NOT_LOADED]", events.toString());

        // Every line item fails, so the load fails and the ad unit can be loaded again: twice more
        // fill the limiter's three loads of its time frame, and a fourth is refused.
        for (int load = 1; load <= 3; load++) {
            ad.load(loadListener());
            // events[0] already holds the show failure, so load n waits for n + 1 entries and
            // reads index n; for example, load 1 waits for 2 and reads index 1. The copy into a
            // local gives the lambda an effectively final value.
            int expected = load + 1;
            SdkTestSupport.await(() -> events.size() == expected);
            assertEquals("failed load NO_FILL", events.get(load));
            assertEquals(AdState.UNLOADED, ad.getAdState());
        }
        ad.load(loadListener());
        SdkTestSupport.await(() -> events.size() == 5);
        // The fourth load is the fifth event, at index 4.
        assertEquals("failed load TOO_MANY_LOAD_REQUESTS", events.get(4));
    }

    private IInterstitialAdLoadListener loadListener() {
        return new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                events.add("loaded");
            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String message) {
                events.add("failed load " + loadError);
            }
        };
    }

    private IInterstitialAdShowListener showListener() {
        return new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialShowed(InterstitialAd interstitialAd) {
                events.add("showed");
            }

            @Override
            public void onInterstitialClicked(InterstitialAd interstitialAd) {
                events.add("clicked");
            }

            @Override
            public void onInterstitialClosed(InterstitialAd interstitialAd) {
                events.add("closed");
            }

            @Override
            public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String message) {
                events.add("failed show " + showError);
            }
        };
    }
}
