package com.unity3d.mediation.unityadsadapter.unity;

/**
 * Values written under the Unity Ads consent metadata keys "gdpr.consent" and "privacy.consent".
 */
public class UnityKeys {
    public static final Boolean UNITYADS_METADATA_CONSENT_ACCEPTED = true;
    public static final Boolean UNITYADS_METADATA_CONSENT_DENIED = false;

    private UnityKeys() {
    }
}
