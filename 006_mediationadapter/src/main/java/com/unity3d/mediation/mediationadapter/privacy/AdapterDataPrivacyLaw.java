package com.unity3d.mediation.mediationadapter.privacy;

/**
 * The privacy laws an adapter receives consent for.
 */
public enum AdapterDataPrivacyLaw {
    GDPR,
    CCPA,
    PIPL_AD_PERSONALIZATION,
    PIPL_DATA_TRANSPORT,
}
