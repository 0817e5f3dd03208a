/*
 * Checks what the SDK reports to the backend's tracking and diagnostics endpoints. It covers the
 * tracking actions of an initialization plus an interstitial load and show, silence when the game
 * turns diagnostics off, crashes of tasks on the SDK's executor, and ANR detection. Event bodies
 * are fetched raw per endpoint from BackendStandIn and parsed with their protobuf types. The
 * helpers poll through SdkTestSupport.await, which also runs the main looper. The session id comes
 * from the first initialization request, and every tracking event must match it and the game id.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.mediation.stubs.backend.TestGame;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.AdUnitEvent;
import com.unity3d.mediation.tracking.v2.proto.InitializationEvent;
import com.unity3d.mediation.tracking.v2.proto.LineItemEvent;
import com.unity3d.mediation.tracking.v2.proto.WaterfallEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ReportingJobTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void tracksTheInitializationAndAnInterstitialsLoadAndShow() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        InterstitialAd ad = SdkTestSupport.loadInterstitial("unity-interstitial");
        // The callbacks are empty because outcomes are read from tracking events, not from the
        // listener.
        ad.show(new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialShowed(InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialClicked(InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialClosed(InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String message) {
            }
        });

        // A TreeSet compares the actions as a set, so the order in which events arrive doesn't
        // matter.
        Set<String> expected = new TreeSet<>(Arrays.asList(
                "INITIALIZATION_ACTION_INITIALIZE_CALLED", "INITIALIZATION_ACTION_INITIALIZE_SUCCESS",
                "AD_UNIT_ACTION_LOAD_CALLED", "AD_UNIT_ACTION_CONFIGURATION_REQUESTED",
                "AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS", "AD_UNIT_ACTION_SHOW_CALLED",
                "WATERFALL_ACTION_AD_REQUESTED",
                "LINE_ITEM_ACTION_AD_REQUESTED", "LINE_ITEM_ACTION_AD_RECEIVED", "LINE_ITEM_ACTION_AD_SHOWN", "LINE_ITEM_ACTION_IMPRESSION",
                "LINE_ITEM_ACTION_COMPLETE"));
        String sessionId = sessionId();
        Set<String> tracked = new TreeSet<>();
        // Polling stops once every expected action is present, and each pass rebuilds the set from
        // scratch.
        SdkTestSupport.await(() -> {
            tracked.clear();
            tracked.addAll(trackedActions(sessionId));
            return tracked.containsAll(expected);
        });
        // The equality check after the wait also fails on any action beyond the expected ones.
        assertEquals(expected, tracked);
    }

    @Test
    public void sendsNoDiagnosticsWhenTheGameTurnsThemOff() throws Exception {
        TestGame game = TestGame.bundled();
        // This game's configuration is served by the backend started on the next line.
        game.sdkConfiguration.diagnosticsEnabled = false;
        backend = BackendStandIn.start(0, game);
        SdkTestSupport.startApp(backend.getBaseUrl());
        SdkTestSupport.initialize();

        // The networks' initializations, which report to diagnostics when it is on, are done by
        // the time the initialization's success is tracked, after its call.
        backend.await(BackendStandIn.INITIALIZATION_EVENT, 2, 10000);
        // A short fixed pause gives any later diagnostics time to arrive before they are counted.
        Thread.sleep(300);
        // Only the call, reported before the game's settings arrive, reaches diagnostics.
        List<byte[]> diagnostics = backend.received(BackendStandIn.DIAGNOSTIC);
        // Exactly one diagnostic, the init-called event, is allowed.
        assertEquals(1, diagnostics.size());
        assertEquals(EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, DiagnosticsEvent.parseFrom(diagnostics.get(0)).getEventType());
    }

    @Test
    public void reportsATaskThatThrowsOnTheSdksExecutor() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        // The returned future is never read, so only the SDK's own handling of the executor can
        // report the exception.
        SdkCore.instance.getExecutorService().submit(() -> {
            throw new IllegalStateException("the task failed");
        });

        DiagnosticsEvent crash = awaitDiagnostic(EventType.EVENT_TYPE_EXECUTION_CRASH);
        assertEquals("the task failed", crash.getStringTagsOrThrow("THROWABLE_MSG"));
        // The stack trace contains the test class name because the throwing lambda is defined
        // here.
        assertTrue(crash.getStringTagsOrThrow("THROWABLE_STACK_TRACE").contains("ReportingJobTest"));
        // The crash report carries the same session id as the initialization request.
        assertEquals(sessionId(), crash.getSessionId());
    }

    @Test
    public void reportsAnAnrWhenTheMainThreadStopsAnswering() throws Exception {
        backend = BackendStandIn.start(0);
        SdkTestSupport.startApp(backend.getBaseUrl());
        // This runs before the activity starts, so the process lifecycle sees that start.
        startProcessLifecycle();
        // An activity starts the process; then the test game's settings turn the ANR monitor on.
        SdkTestSupport.resumedActivity();
        SdkTestSupport.initialize();

        // From here the main looper is not run: the monitor's checks, one a second, get no answer
        // from it.
        long deadline = System.currentTimeMillis() + 15000;
        // The loop does not call await, so the main looper is never idled. Each pass advances the
        // shadow clock one second and sleeps 50 ms so the monitor thread can run, for up to 15
        // seconds of wall time.
        while (receivedDiagnostic(EventType.EVENT_TYPE_ANR_DETECTED) == null && System.currentTimeMillis() < deadline) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        // Returns the ANR event the loop found; if the loop found none, this polls again for up to
        // 15 seconds before failing.
        DiagnosticsEvent anr = awaitDiagnostic(EventType.EVENT_TYPE_ANR_DETECTED);
        assertEquals(SdkTestSupport.GAME_ID, anr.getAppId());
    }

    /**
     * The app's merged manifest names lifecycle-process's initializer under androidx.startup's
     * provider too, which Robolectric does not start; the initializer runs only as one that the
     * provider discovered.
     */
    @SuppressWarnings("unchecked")
    private static void startProcessLifecycle() throws Exception {
        AppInitializer startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        // AppInitializer accepts only components in its private discovered set, so the class is
        // added there through reflection before it is initialized.
        Field discovered = AppInitializer.class.getDeclaredField("mDiscovered");
        discovered.setAccessible(true);
        ((Set<Class<?>>) discovered.get(startup)).add(ProcessLifecycleInitializer.class);
        startup.initializeComponent(ProcessLifecycleInitializer.class);
    }

    private String sessionId() throws InvalidProtocolBufferException {
        // Every tracking and diagnostic check compares against the session id of the first
        // initialization request.
        return backend.initializationRequests().get(0).getSessionId();
    }

    /**
     * The actions of the tracking events received so far; each must carry the game's app id and
     * the SDK's session id.
     */
    private Set<String> trackedActions(String sessionId) {
        // Each endpoint's bodies are parsed with that endpoint's own message type, and each event
        // is checked for the game id and the session id.
        Set<String> actions = new TreeSet<>();
        try {
            for (byte[] body : backend.received(BackendStandIn.INITIALIZATION_EVENT)) {
                InitializationEvent event = InitializationEvent.parseFrom(body);
                checkIdentity(sessionId, event.getAppId(), event.getSessionId());
                actions.add(event.getAction().name());
            }
            for (byte[] body : backend.received(BackendStandIn.AD_UNIT_EVENT)) {
                AdUnitEvent event = AdUnitEvent.parseFrom(body);
                checkIdentity(sessionId, event.getAppId(), event.getSessionId());
                actions.add(event.getAction().name());
            }
            for (byte[] body : backend.received(BackendStandIn.WATERFALL_EVENT)) {
                WaterfallEvent event = WaterfallEvent.parseFrom(body);
                checkIdentity(sessionId, event.getAppId(), event.getSessionId());
                actions.add(event.getAction().name());
            }
            for (byte[] body : backend.received(BackendStandIn.LINE_ITEM_EVENT)) {
                LineItemEvent event = LineItemEvent.parseFrom(body);
                checkIdentity(sessionId, event.getAppId(), event.getSessionId());
                actions.add(event.getAction().name());
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure becomes an unchecked AssertionError, so this can run inside await's
            // BooleanSupplier.
            throw new AssertionError(e);
        }
        return actions;
    }

    private static void checkIdentity(String sessionId, String appId, String eventSessionId) {
        assertEquals(SdkTestSupport.GAME_ID, appId);
        assertEquals(sessionId, eventSessionId);
    }

    private DiagnosticsEvent awaitDiagnostic(EventType type) throws InterruptedException {
        // A one-element array lets the lambda hand back the event it found.
        DiagnosticsEvent[] event = new DiagnosticsEvent[1];
        SdkTestSupport.await(() -> (event[0] = receivedDiagnostic(type)) != null);
        return event[0];
    }

    /**
     * Returns the first matching event in the order received, or null when none has arrived yet.
     */
    private DiagnosticsEvent receivedDiagnostic(EventType type) {
        try {
            for (byte[] body : backend.received(BackendStandIn.DIAGNOSTIC)) {
                DiagnosticsEvent event = DiagnosticsEvent.parseFrom(body);
                if (event.getEventType() == type) {
                    return event;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }
        return null;
    }
}
