package com.unity3d.mediation;

/**
 * An enum to represent the various ad loading states. Available ad loading states are given
 */
public enum AdState {
    /**
     * The Ad is unloaded.
     */
    UNLOADED,
    /**
     * The Ad is in loading state.
     */
    LOADING,
    /**
     * The Ad is loaded.
     */
    LOADED,
    /**
     * The Ad is showing.
     */
    SHOWING;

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
