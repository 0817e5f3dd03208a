package com.unity3d.mediation;

/**
 * An enum for the consent status.
 */
public enum ConsentStatus {
    /**
     * The consent has not been determined.
     */
    NOT_DETERMINED,
    /**
     * The consent is given.
     */
    GIVEN,
    /**
     * The consent is denied.
     */
    DENIED;

    /**
     * Gets ordinal value of the enum value.
     *
     * @return Ordinal value.
     */
    public int getValue() {
        // Reordering the constants changes the number this returns.
        return ordinal();
    }
}
