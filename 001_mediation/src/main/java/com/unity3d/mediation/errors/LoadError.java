/*
 * Load failure reasons; getValue returns the ordinal, so inserting or reordering constants shifts
 * every later value.
 */
package com.unity3d.mediation.errors;

/**
 * @hide
 */
public enum LoadError {
    UNKNOWN,
    NO_FILL,
    NETWORK_ERROR,
    SDK_NOT_INITIALIZED,
    AD_UNIT_LOADING,
    AD_UNIT_SHOWING,
    MISSING_MANDATORY_MEMBER_VALUES,
    TOO_MANY_LOAD_REQUESTS;

    public int getValue() { return ordinal(); }

}
