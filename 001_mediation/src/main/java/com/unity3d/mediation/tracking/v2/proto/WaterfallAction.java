package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.Internal;

/**
 * Only 0 to 2 are known; 0 is the default for an unset field.
 */
public enum WaterfallAction implements Internal.EnumLite {
    WATERFALL_ACTION_UNKNOWN(0),
    WATERFALL_ACTION_AD_REQUESTED(1),
    WATERFALL_ACTION_AD_REQUEST_FAILED(2),
    UNRECOGNIZED(-1);
    public final int number;

    WaterfallAction(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        // Throws rather than returning -1 for UNRECOGNIZED.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WaterfallAction forNumber(int value) {
        switch (value) {
            case 0:
                return WATERFALL_ACTION_UNKNOWN;
            case 1:
                return WATERFALL_ACTION_AD_REQUESTED;
            case 2:
                return WATERFALL_ACTION_AD_REQUEST_FAILED;
            // Returns null for unknown numbers, so callers must check before use.
            default:
                return null;
        }
    }
}
