package com.unity3d.mediation.mediationadapter.errors;

/**
 * An enum containing possible types of ad show errors that occurred during ad showing.
 */
public enum AdapterShowError {
//                  Show Error Description                                         Error code
    UNKNOWN(0),                  // Unknown internal error.                          0
    AD_NOT_LOADED(1),            // Ad not loaded.                                   1
    AD_NETWORK_ERROR(2),         // The ad network being used failed to show.        2
    INVALID_ACTIVITY(3),         // Invalid Activity.                                3
    ;

    /**
     * getValue reports these explicit codes, not the ordinal. Keep each number fixed when adding
     * or reordering constants.
     */
    public int value;

    AdapterShowError(int value) {
        this.value = value;
    }

    /**
     * Get the value associated with {@link AdapterShowError}
     * @return int value of AdapterShowError
     */
    public int getValue() {
        return value;
    }
}
