/*
 * Drives UnityMediation.initialize from the outside: a successful run with two overlapping calls,
 * an empty game id, and an unreachable backend. Listeners made by recorder turn each callback into
 * a string in an AtomicReference. SdkTestSupport.await idles the main looper until those strings
 * appear. After a success the test inspects what the backend recorded: the initialization request
 * and the diagnostics events, both parsed as protobuf.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.stubs.backend.BackendStandIn;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class InitializationJobTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        // The guard lets teardown run even when a test fails before it assigns the backend.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void initializesWithTheGameAndItsNetworks() throws Exception {
        backend = BackendStandIn.start(0);
        SdkTestSupport.startApp(backend.getBaseUrl());
        // startApp alone does not initialize the SDK.
        assertEquals(InitializationState.UNINITIALIZED, UnityMediation.getInitializationState());
        // Only GDPR is stored, so CCPA must later come out as unknown.
        DataPrivacy.userGaveConsent(ConsentStatus.DENIED, DataPrivacyLaw.GDPR, RuntimeEnvironment.getApplication());

        AtomicReference<String> outcome = new AtomicReference<>();
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(SdkTestSupport.GAME_ID)
                .setInitializationListener(recorder(outcome)).build());
        // Checked before any looper run: the state has already moved on by the time initialize
        // returns, so the next call overlaps a running initialization.
        assertNotEquals(InitializationState.UNINITIALIZED, UnityMediation.getInitializationState());
        // A second call while the first runs waits for that run's result.
        AtomicReference<String> secondOutcome = new AtomicReference<>();
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(SdkTestSupport.GAME_ID)
                .setInitializationListener(recorder(secondOutcome)).build());
        // Both listeners must fire; their callbacks run when await idles the main looper.
        SdkTestSupport.await(() -> outcome.get() != null && secondOutcome.get() != null);

        assertEquals("complete", outcome.get());
        assertEquals("complete", secondOutcome.get());
        assertEquals(InitializationState.INITIALIZED, UnityMediation.getInitializationState());
        // Only the first recorded request is inspected, even though initialize was called twice.
        Sdk.InitializationRequest request = backend.initializationRequests().get(0);
        assertEquals(SdkTestSupport.GAME_ID, request.getAppId());
        // The consent the app stored goes with the request; laws with none stored are unknown.
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, request.getPrivacyInformation().getLawConsent().getGdpr());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN, request.getPrivacyInformation().getLawConsent().getCcpa());
        // The two networks with an initialization adapter report it done to the diagnostics service.
        Set<String> initializedNetworks = new TreeSet<>();
        // Each poll rebuilds the set from every diagnostic received so far, so repeated polls
        // don't accumulate stale entries.
        SdkTestSupport.await(() -> {
            initializedNetworks.clear();
            for (byte[] body : backend.received(BackendStandIn.DIAGNOSTIC)) {
                try {
                    DiagnosticsEvent event = DiagnosticsEvent.parseFrom(body);
                    if (event.getEventType() == EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS) {
                        // A missing tag throws here, and the catch turns that into an
                        // AssertionError, because the BooleanSupplier lambda cannot throw checked
                        // exceptions.
                        initializedNetworks.add(event.getStringTagsOrThrow("AD_NETWORK_NAME"));
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return initializedNetworks.size() == 2;
        });
        // TreeSet sorts strings, so IRONSOURCE prints before UNITY.
        assertEquals("[IRONSOURCE, UNITY]", initializedNetworks.toString());
    }

    @Test
    public void reportsAnEmptyGameIdAndAnUnreachableBackend() throws Exception {
        backend = BackendStandIn.start(0);
        SdkTestSupport.startApp(backend.getBaseUrl());
        AtomicReference<String> outcome = new AtomicReference<>();
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId("")
                .setInitializationListener(recorder(outcome)).build());
        SdkTestSupport.await(() -> outcome.get() != null);
        // An empty id fails with error UNKNOWN and leaves the state UNINITIALIZED.
        assertEquals("failed UNKNOWN: Game id is empty. Please make sure a valid id is passed.", outcome.get());
        assertEquals(InitializationState.UNINITIALIZED, UnityMediation.getInitializationState());

        // Starting and then stopping a backend yields a base URL where nothing listens.
        BackendStandIn stopped = BackendStandIn.start(0);
        stopped.stop();
        SdkTestSupport.startApp(stopped.getBaseUrl());
        // Clearing the earlier failure makes the await below wait for the new outcome.
        outcome.set(null);
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(SdkTestSupport.GAME_ID)
                .setInitializationListener(recorder(outcome)).build());
        SdkTestSupport.await(() -> outcome.get() != null);
        // Only the first 20 characters, "failed NETWORK_ERROR", are compared; the message after
        // them is not fixed by the test.
        assertEquals("failed NETWORK_ERROR", outcome.get().substring(0, "failed NETWORK_ERROR".length()));
        assertEquals(InitializationState.UNINITIALIZED, UnityMediation.getInitializationState());
    }

    /**
     * Encodes success as "complete" and a failure as "failed <error>: <message>", for example
     * "failed UNKNOWN: Game id is empty. ...".
     */
    private static IInitializationListener recorder(AtomicReference<String> outcome) {
        return new IInitializationListener() {
            @Override
            public void onInitializationComplete() {
                outcome.set("complete");
            }

            @Override
            public void onInitializationFailed(SdkInitializationError error, String message) {
                outcome.set("failed " + error + ": " + message);
            }
        };
    }
}
