/*
 * Drives banners under Robolectric against a backend that SdkTestSupport starts: a banner inflated
 * from a layout loads, refreshes and is destroyed, and a second banner fails to load. Each
 * listener callback is recorded as a string in events, and the test waits on its size. events is a
 * CopyOnWriteArrayList because callbacks may add to it while the test reads it. stopBackend shuts
 * the backend after the test.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerJobTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsRefreshesAndDestroysABannerOfItsLayout() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        Activity activity = SdkTestSupport.resumedActivity();
        // Inflating the layout sets the banner's ad unit id and size, which the two asserts then
        // check.
        BannerAdView banner = (BannerAdView) LayoutInflater.from(activity).inflate(R.layout.banner_ad_view, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        assertEquals("unity-banner", banner.getAdUnitId());
        assertEquals(BannerAdViewSize.MEDIUM_RECTANGLE.getHeight(), banner.getSize().getHeight());

        banner.setListener(listener());
        banner.load();
        // With one event, the list's toString is "[loaded]", so the first callback must be a
        // successful load.
        SdkTestSupport.await(() -> events.size() == 1);
        assertEquals("[loaded]", events.toString());
        // A loaded banner holds exactly one child, the network's BannerView.
        assertEquals(1, banner.getChildCount());
        assertEquals(BannerView.class, banner.getChildAt(0).getClass());

        // The ad unit refreshes every 30 seconds while the activity is resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        SdkTestSupport.await(() -> events.size() == 2);
        assertEquals("[loaded, refreshed]", events.toString());
        // The backend then holds two waterfall events, one for the first load and one for the
        // refresh.
        SdkTestSupport.await(() -> backend.received(BackendStandIn.WATERFALL_EVENT).size() == 2);

        banner.destroy();
        SdkTestSupport.await(() -> banner.getParent() == null);
        assertEquals(0, banner.getChildCount());
        // Idling 60 s covers two more refresh periods, and the real sleep gives background work
        // time to reach the backend. The count staying at 2 shows that no refresh ran after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(300);
        assertEquals(2, backend.received(BackendStandIn.WATERFALL_EVENT).size());

        // A banner built in code for an ad unit whose line items all fail. It is never added to a
        // view, so its parent stays null.
        BannerAdView failing = new BannerAdView(activity, "all-fail-banner", BannerAdViewSize.BANNER);
        failing.setListener(listener());
        failing.load();
        SdkTestSupport.await(() -> events.size() == 3);
        // This is the third event, at index 2, written as "failed " plus the error's name.
        assertEquals("failed NO_FILL", events.get(2));
        assertNull(failing.getParent());
    }

    private IBannerAdViewListener listener() {
        return new IBannerAdViewListener() {
            @Override
            public void onBannerAdViewLoaded(BannerAdView bannerAdView) {
                events.add("loaded");
            }

            @Override
            public void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError loadError, String message) {
                events.add("failed " + loadError);
            }

            @Override
            public void onBannerAdViewClicked(BannerAdView bannerAdView) {
                events.add("clicked");
            }

            @Override
            public void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError loadError, String message) {
                // A null loadError marks a successful refresh. Any other value is recorded as a
                // failed refresh with that error.
                events.add(loadError == null ? "refreshed" : "refresh failed " + loadError);
            }
        };
    }
}
