/*
 * Registers a VUNGLE provider that supplies only an interstitial adapter, then checks lookups on
 * the MediationAdaptersManager singleton. The registration stays in INSTANCE after the test.
 * Lookups of a format the provider lacks, or of a network never registered, are expected to throw
 * IllegalArgumentException.
 */
package com.unity3d.mediation.mediationadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;

import org.junit.Test;

public class MediationAdaptersManagerTest {

    @Test
    public void findsRegisteredAdaptersAndRejectsUnregisteredNetworks() {
        // The adapter returns null because only its identity is compared.
        IMediationInterstitialAdapter interstitialAdapter = (context, parameters) -> null;
        MediationAdaptersManager.INSTANCE.registerAdNetwork(AdNetwork.VUNGLE, new MediationAdaptersProvider() {
            @Override public AdNetwork getAdNetwork() { return AdNetwork.VUNGLE; }
            @Override public String getAdapterVersion() { return "2.0.0"; }
            @Override public String getAdNetworkSdkVersion() { return "6.1"; }
            @Override public IMediationInterstitialAdapter getInterstitialAdAdapter() { return interstitialAdapter; }
        });

        // assertSame requires the very registered object back, not an equal one.
        assertSame(interstitialAdapter, MediationAdaptersManager.INSTANCE.getInterstitialAdAdapterForAdNetwork(AdNetwork.VUNGLE));
        // getInfoForAdNetwork reports the provider's adapter version under getAdapterSDKVersion.
        assertEquals("2.0.0", MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(AdNetwork.VUNGLE).getAdapterSDKVersion());
        // A registered network without the format, and a network nobody registered, both throw.
        assertThrows(IllegalArgumentException.class, () -> MediationAdaptersManager.INSTANCE.getBannerAdapterForAdNetwork(AdNetwork.VUNGLE));
        IllegalArgumentException notImported = assertThrows(IllegalArgumentException.class,
                () -> MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(AdNetwork.MOPUB));
        // The message starts with the enum constant's name, MOPUB.
        assertEquals("MOPUB Adapter not imported into app, but is configured in the project dashboard.", notImported.getMessage());
    }
}
