/*
 * Runs the SDK end to end against a local backend started for each test and checks two things it
 * attaches to outgoing requests: the consent answers the app stored, and the header-bidding tokens
 * of the network adapters. Each test starts the app through SdkTestSupport, initializes, loads an
 * interstitial, then reads the protobuf requests the backend recorded. The backend field is the
 * only state the tests share, and stopBackend closes it after each one.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAds;
import com.unity3d.mediation.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndTokenJobTest {
    /**
     * Each test assigns this before anything else, since stopBackend uses it without a null check.
     */
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void consentGoesToTheBackendAndToTheNetworks() throws Exception {
        backend = BackendStandIn.start(0);
        SdkTestSupport.startApp(backend.getBaseUrl());
        Context app = RuntimeEnvironment.getApplication();
        // Consent is stored before initialize, so the initialization request and the adapters read
        // it from the start.
        DataPrivacy.userGaveConsent(ConsentStatus.GIVEN, DataPrivacyLaw.GDPR, app);
        DataPrivacy.userGaveConsent(ConsentStatus.DENIED, DataPrivacyLaw.CCPA, app);
        assertEquals(ConsentStatus.DENIED, DataPrivacy.getConsentStatusForLaw(DataPrivacyLaw.CCPA, app));

        // Each test is a new app start, but the network's SDK keeps its state in this JVM: start it
        // afresh, so that the initialization hands it the consent as a new process does.
        Field initialized = IronSourceAds.class.getDeclaredField("isInitialized");
        initialized.setAccessible(true);
        // Clearing the flag on the shared instance makes the adapter's initialization run again,
        // which is what writes the consent into ironsource-settings.
        initialized.set(IronSourceAds.ironSourceAds, false);

        SdkTestSupport.initialize();
        SdkTestSupport.loadInterstitial("unity-interstitial");

        // The stored GIVEN arrives as PERMISSION_STATUS_GIVEN and DENIED as
        // PERMISSION_STATUS_REFUSED.
        Sdk.InitializationRequest.PrivacyInformation.LawConsent initConsent =
                backend.initializationRequests().get(0).getPrivacyInformation().getLawConsent();
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_GIVEN, initConsent.getGdpr());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, initConsent.getCcpa());
        // The configuration (waterfall) request for the interstitial repeats the same mapping.
        Sdk.ConfigurationRequest.PrivacyInformation.LawConsent waterfallConsent =
                backend.configurationRequests().get(0).getPrivacyInformation().getLawConsent();
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_GIVEN, waterfallConsent.getGdpr());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, waterfallConsent.getCcpa());
        // The ironSource adapter hands both answers to its network when it initializes it.
        SharedPreferences ironSourceSettings = app.getSharedPreferences("ironsource-settings", Context.MODE_PRIVATE);
        assertEquals("true", ironSourceSettings.getString("consent", null));
        // GDPR GIVEN shows as consent "true", and CCPA DENIED shows as do_not_sell "true".
        assertEquals("true", ironSourceSettings.getString("do_not_sell", null));
    }

    @Test
    public void headerBiddingTokensGoWithTheWaterfallRequest() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        SdkTestSupport.loadInterstitial("ironsource-interstitial");

        // The test game's header-bidding networks are ironSource and Unity Ads.
        Map<Enums.AdNetworkName, String> tokens = new TreeMap<>();
        // A TreeMap orders enum keys by declaration order, so the printed key set below is
        // deterministic; a repeated network name would overwrite its entry rather than add one.
        for (Sdk.ConfigurationRequest.AdapterConfiguration config : backend.configurationRequests().get(0).getAdapterConfigsList()) {
            tokens.put(config.getAdnetworkName(), config.getToken());
        }
        assertEquals("[UNITY, IRONSOURCE]", tokens.keySet().toString());
        for (String token : tokens.values()) {
            // Every network in the request must carry a non-empty token.
            assertFalse(token.isEmpty());
        }
    }
}
