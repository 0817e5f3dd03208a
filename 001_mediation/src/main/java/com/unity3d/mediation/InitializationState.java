package com.unity3d.mediation;

/**
 * Represents the SDK's Initialization state.
 */
public enum InitializationState {
    /**
     * The state corresponding to the not-yet-initialized SDK.
     */
    UNINITIALIZED,
    /**
     * The state corresponding to a currently in-progress initialization.
     */
    INITIALIZING,
    /**
     * The state corresponding to a completed, successful initialization.
     */
    INITIALIZED;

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
