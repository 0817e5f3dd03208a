package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.unity3d.mediation.admobadapter.AdmobModuleInitializer;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.ironsourceadapter.IronSourceModuleInitializer;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.mediation.unityadsadapter.UnityAdsModuleInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the SDK as a host app does, on the stand-in backend and the networks' stand-ins.
 */
final class SdkTestSupport {
    static final String GAME_ID = "test-game-1";

    private SdkTestSupport() {
    }

    /**
     * Points the SDK's first requests, to instantiation and tracking, at the given backend and runs
     * the module initializers that the app's merged manifest names, as androidx.startup does at app
     * start.
     */
    static void startApp(String backendUrl) throws Exception {
        System.setProperty("mediation.instantiation.url", backendUrl);
        System.setProperty("mediation.tracking.url", backendUrl);
        Application app = RuntimeEnvironment.getApplication();
        // Like a device without Google Play services: the advertising id service cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Robolectric makes a new Application per test, while AppInitializer keeps the first one.
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppInitializer initializer = AppInitializer.getInstance(app);
        initializer.initializeComponent(UnityMediationSDKModuleInitializer.class);
        initializer.initializeComponent(AdmobModuleInitializer.class);
        initializer.initializeComponent(IronSourceModuleInitializer.class);
        initializer.initializeComponent(UnityAdsModuleInitializer.class);
    }

    /**
     * Starts the app on a new stand-in backend and initializes the SDK with the test game.
     */
    static BackendStandIn startInitializedApp() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        startApp(backend.getBaseUrl());
        initialize();
        return backend;
    }

    /**
     * Initializes the started app's SDK with the test game.
     */
    static void initialize() throws InterruptedException {
        boolean[] complete = new boolean[1];
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(GAME_ID)
                .setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        complete[0] = true;
                    }

                    @Override
                    public void onInitializationFailed(com.unity3d.mediation.errors.SdkInitializationError error, String message) {
                        fail("initialization failed: " + error + " " + message);
                    }
                }).build());
        await(() -> complete[0]);
    }

    static Activity resumedActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Loads an interstitial of this ad unit on a resumed activity and waits until it is loaded.
     */
    static InterstitialAd loadInterstitial(String adUnitId) throws InterruptedException {
        InterstitialAd ad = new InterstitialAd(resumedActivity(), adUnitId);
        String[] outcome = new String[1];
        ad.load(new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                outcome[0] = "loaded";
            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String message) {
                outcome[0] = "failed " + loadError + " " + message;
            }
        });
        await(() -> outcome[0] != null);
        assertEquals("loaded", outcome[0]);
        return ad;
    }

    /**
     * Runs the main looper, where the SDK and the networks call back, until the condition holds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
