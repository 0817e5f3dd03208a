package com.unity3d.mediation;

/**
 * Enum for Data privacy laws e.g. GDPR, PIPL, etc.
 */
public enum DataPrivacyLaw {

    /**
     * General Data Protection Regulation
     */
    GDPR,

    /**
     * California Consumer Privacy Act
     */
    CCPA,

    /**
     * PIPL - Ad Personalization
     */
    PIPL_AD_PERSONALIZATION,

    /**
     * PIPL - Data Transport
     */
    PIPL_DATA_TRANSPORT;

    /**
     * Gets ordinal value of the enum value.
     *
     * @return Ordinal value.
     */
    public int getValue() {
        // The ordinal depends on declaration order. name() keys stored consent, so renaming a
        // constant orphans its saved value.
        return ordinal();
    }
}
