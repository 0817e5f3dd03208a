package com.unity3d.mediation;

/**
 * Initialization state of one ad network adapter.
 */
public enum AdapterInitState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED
}
