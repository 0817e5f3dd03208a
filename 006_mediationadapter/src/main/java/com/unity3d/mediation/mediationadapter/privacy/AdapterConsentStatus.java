package com.unity3d.mediation.mediationadapter.privacy;

/**
 * The user's consent for one privacy law, as handed to the adapters.
 */
public enum AdapterConsentStatus {
    NOT_DETERMINED,
    GIVEN,
    DENIED,
}
