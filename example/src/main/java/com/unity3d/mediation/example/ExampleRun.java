package com.unity3d.mediation.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.mediation.stubs.backend.TestGame;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.logging.LogManager;

/**
 * Runs the example app on Robolectric, the Android host here, against the backend's stand-in
 * started on this machine and the networks' stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    public static void main(String[] args) {
        // The SDK's log level setting adds a console handler of its own, so the JVM's default one is
        // dropped: each line prints once.
        LogManager.getLogManager().reset();
        Result result = JUnitCore.runClasses(ExampleRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts the app, then for every ad unit of the test game types its id and presses the load
     * button and, once loaded, the show button.
     */
    @Test
    public void run() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("mediation.instantiation.url", backend.getBaseUrl());
        System.setProperty("mediation.tracking.url", backend.getBaseUrl());
        ExampleActivity.say("backend stand-in serving at " + backend.getBaseUrl());
        // Like a device without Google Play services: the advertising id service cannot be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");

        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        ExampleActivity activity = controller.get();
        runMainLooperUntil(() -> activity.outcome != null);
        int redeems = 0;
        int banners = 0;
        for (TestGame.AdUnit adUnit : backend.getGame().adUnits) {
            ((EditText) activity.findViewById(R.id.ad_unit_id)).setText(adUnit.id);
            switch (adUnit.format) {
                case "INTERSTITIAL":
                    if (press(activity, R.id.load_interstitial)) {
                        press(activity, R.id.show_interstitial);
                    }
                    break;
                case "REWARDED":
                    if (press(activity, R.id.load_rewarded) && press(activity, R.id.show_rewarded)) {
                        redeems++;
                    }
                    break;
                case "BANNER":
                    if (press(activity, R.id.load_banner)) {
                        banners++;
                    }
                    break;
            }
        }
        ExampleActivity.say("30 seconds pass");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int refreshes = banners;
        runMainLooperUntil(() -> activity.bannerRefreshes >= refreshes);
        // The Activity destroys its banners as it goes.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        int sent = redeems;
        runMainLooperUntil(() -> backend.received(BackendStandIn.S2S_EVENTS).size() >= sent);
        for (byte[] body : backend.received(BackendStandIn.S2S_EVENTS)) {
            S2SEvents.S2SEvent redeem = S2SEvents.S2SEvent.parseFrom(body);
            ExampleActivity.say("the backend received an S2S redeem callback of user " + redeem.getUserId()
                    + " with \"" + redeem.getCustomizedData() + "\"");
        }
        Map<String, Integer> requests = new TreeMap<>();
        for (BackendStandIn.Received request : backend.received()) {
            requests.merge(request.path, 1, Integer::sum);
        }
        ExampleActivity.say("requests the backend received, by path: " + requests);
        backend.stop();
    }

    /** Presses the button and runs the main looper until the Activity hears how it ended. */
    private static boolean press(ExampleActivity activity, int button) throws InterruptedException {
        activity.outcome = null;
        activity.findViewById(button).performClick();
        runMainLooperUntil(() -> activity.outcome != null);
        return activity.outcome;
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
