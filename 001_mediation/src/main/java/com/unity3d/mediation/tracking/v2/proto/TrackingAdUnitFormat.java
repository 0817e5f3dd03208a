/*
 * Assigns the wire integers 0 to 3 to ad-unit formats for protobuf lite. Unlike the action enums,
 * it has no forNumber, so this enum only converts from constant to integer.
 */
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.Internal;

public enum TrackingAdUnitFormat implements Internal.EnumLite {
    AD_UNIT_FORMAT_UNKNOWN(0),
    AD_UNIT_FORMAT_REWARDED(1),
    AD_UNIT_FORMAT_INTERSTITIAL(2),
    AD_UNIT_FORMAT_BANNER(3),
    UNRECOGNIZED(-1);
    public final int number;

    TrackingAdUnitFormat(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
