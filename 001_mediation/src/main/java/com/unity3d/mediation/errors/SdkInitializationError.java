/*
 * Initialization failure reasons whose numeric value is the declaration ordinal.
 */
package com.unity3d.mediation.errors;

/**
 * @hide
 */
public enum SdkInitializationError {
    UNKNOWN,
    NETWORK_ERROR;

    public int getValue() {
        return ordinal();
    }
}
