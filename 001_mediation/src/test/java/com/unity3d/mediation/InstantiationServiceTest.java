/*
 * Calls the instantiation service directly, without UnityMediation.initialize. It gives SdkCore a
 * configuration holding the test game id, then asks the local backend for the initialization
 * response and for per-ad-unit configuration responses, passing an empty consent map every time.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;
import com.unity3d.mediation.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstantiationServiceTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void getsTheGameAndAdUnitConfigurationsFromTheBackend() throws Exception {
        backend = BackendStandIn.start(0);
        SdkTestSupport.startApp(backend.getBaseUrl());
        // This supplies the game id the service's requests need, without running a full
        // initialization.
        SdkCore.instance.applyInitializationConfiguration(
                InitializationConfiguration.builder().setGameId(SdkTestSupport.GAME_ID).build());
        // The cast reaches getInstantiationService through SdkCore.
        InstantiationService service = ((SdkCore) SdkCore.instance).getInstantiationService();
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> consents = Collections.emptyMap();

        Sdk.InitializationResponse initialization = service.requestInitialization(consents);
        // The backend names its own base URL as the waterfall host, so configuration requests go
        // back to the same server.
        assertEquals(backend.getBaseUrl(), initialization.getHostNames().getWaterfallInstantiationHostname());
        // The test game lists three adapter classes.
        assertEquals(3, initialization.getAdapterClassCount());

        Sdk.ConfigurationResponse configuration = service.requestConfiguration("unity-banner", null, null, consents, false);
        assertEquals(Enums.AdUnitFormat.BANNER, configuration.getAdUnit().getAdUnitFormat());
        assertEquals("li-unity-banner", configuration.getAdUnit().getWaterfall().getLineItems(0).getLineItemId());

        // An ad unit the backend doesn't know surfaces as an IOException, not an empty response.
        assertThrows(IOException.class, () -> service.requestConfiguration("no-such-unit", null, null, consents, false));
    }
}
