package com.unity3d.mediation.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.unity3d.mediation.UnityMediationSDKModuleInitializer;
import com.unity3d.mediation.admobadapter.AdmobModuleInitializer;
import com.unity3d.mediation.ironsourceadapter.IronSourceModuleInitializer;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.mediation.unityadsadapter.UnityAdsModuleInitializer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * Runs the example app on Robolectric, the Android host here, against the backend's stand-in
 * started on this machine and the networks' stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ExampleRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("mediation.instantiation.url", backend.getBaseUrl());
        ExampleActivity.say("backend stand-in serving at " + backend.getBaseUrl());

        Application app = RuntimeEnvironment.getApplication();
        // Like a device without Google Play services: the advertising id service cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // What androidx.startup's provider does at app start; Robolectric starts no providers.
        AppInitializer startup = AppInitializer.getInstance(app);
        startup.initializeComponent(UnityMediationSDKModuleInitializer.class);
        startup.initializeComponent(AdmobModuleInitializer.class);
        startup.initializeComponent(IronSourceModuleInitializer.class);
        startup.initializeComponent(UnityAdsModuleInitializer.class);

        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        runMainLooperUntil(() -> activity.adsDone);
        ExampleActivity.say("30 seconds pass");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        runMainLooperUntil(() -> activity.bannerRefreshed);
        activity.banner().destroy();
        runMainLooperUntil(() -> activity.banner() == null);
        ExampleActivity.say("banner destroyed");

        runMainLooperUntil(() -> !backend.received(BackendStandIn.S2S_EVENTS).isEmpty());
        S2SEvents.S2SEvent redeem = S2SEvents.S2SEvent.parseFrom(backend.received(BackendStandIn.S2S_EVENTS).get(0));
        ExampleActivity.say("the backend received the S2S redeem callback of user " + redeem.getUserId()
                + " with \"" + redeem.getCustomizedData() + "\"");
        Map<String, Integer> requests = new TreeMap<>();
        for (BackendStandIn.Received request : backend.received()) {
            requests.merge(request.path, 1, Integer::sum);
        }
        ExampleActivity.say("requests the backend received, by path: " + requests);
        backend.stop();
    }

    private static void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the example timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
