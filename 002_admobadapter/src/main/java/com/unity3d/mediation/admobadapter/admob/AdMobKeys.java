/*
 * Constants shared by the adapter: the configuration key for the ad unit, and the extras keys and
 * values that AdRequestData writes into its consent bundle.
 */
package com.unity3d.mediation.admobadapter.admob;

/**
 * Provides the keys for AdMob network extras.
 */
public class AdMobKeys {

    private AdMobKeys() {
    }

    public static final String AD_UNIT_ID_KEY = "adUnitId";
    public static final String GDPR_KEY = "npa";
    public static final String CCPA_KEY = "rdp";
    public static final Integer CCPA_ACCEPTED = 0;
    public static final Integer CCPA_DENIED = 1;
    public static final String GDPR_DENIED = "1";
}
