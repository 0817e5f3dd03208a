package com.unity3d.mediation.mediationadapter.errors;

/**
 * An enum containing possible types of errors that occurred during header bidding token procurement
 */
public enum HeaderBiddingTokenError {
    /**
     * Passed to onHeaderBiddingTokenFailed along with a non-null message.
     */
    UNKNOWN,
    NO_TOKEN,
    AD_NETWORK_ERROR,
    AD_NETWORK_TIMED_OUT,
    AD_NETWORK_INITIALIZING,
    AD_NETWORK_FAILED_TO_INITIALIZE,
}
