package com.unity3d.mediation.mediationadapter.errors;

/**
 * An enum containing possible types of errors that occurred while an adapter loaded an ad.
 */
public enum AdapterLoadError {
    NO_FILL,
    ADAPTER_AD_NETWORK_ERROR,
    ADAPTER_PARAM_FAILURE,
    ADAPTER_NOT_FOUND,
    INITIALIZATION_ERROR,
    TOO_MANY_REQUESTS,
    WATERFALL_LOAD_TIMEOUT,
}
