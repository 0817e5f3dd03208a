package com.unity3d.mediation.errors;

/**
 * @hide
 */
public enum AdActionError {
    /**
     * Ad has not been loaded
     */
    AD_NOT_LOADED,
    /**
     * Ad Action has been blocked by the mediation system
     */
    ACTION_BLOCKED,
}
