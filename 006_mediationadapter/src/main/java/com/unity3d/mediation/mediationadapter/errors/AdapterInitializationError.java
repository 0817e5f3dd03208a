package com.unity3d.mediation.mediationadapter.errors;

/**
 * An enum containing possible types of errors that occurred while an adapter initialized its ad network.
 */
public enum AdapterInitializationError {
    UNKNOWN,
    ADAPTER_AD_NETWORK_ERROR,
    ADAPTER_PARAM_FAILURE,
}
