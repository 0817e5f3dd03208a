/*
 * Maps each ad-unit action to the integer written on the wire for protobuf lite messages, and
 * back. getNumber gives that integer for every constant except UNRECOGNIZED, which holds -1 but
 * refuses to report it, and forNumber turns an integer back into a constant.
 */
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.Internal;

public enum AdUnitAction implements Internal.EnumLite {
    AD_UNIT_ACTION_UNKNOWN(0),
    AD_UNIT_ACTION_LOAD_CALLED(1),
    AD_UNIT_ACTION_SHOW_CALLED(2),
    AD_UNIT_ACTION_CONFIGURATION_REQUESTED(3),
    AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS(4),
    AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED(5),
    UNRECOGNIZED(-1);
    /**
     * Public and readable directly, so code that reads number on UNRECOGNIZED gets -1 without the
     * exception that getNumber throws.
     */
    public final int number;

    AdUnitAction(int value) {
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

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AdUnitAction forNumber(int value) {
        switch (value) {
            case 0:
                return AD_UNIT_ACTION_UNKNOWN;
            case 1:
                return AD_UNIT_ACTION_LOAD_CALLED;
            case 2:
                return AD_UNIT_ACTION_SHOW_CALLED;
            case 3:
                return AD_UNIT_ACTION_CONFIGURATION_REQUESTED;
            case 4:
                return AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS;
            case 5:
                return AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED;
            default:
                // Any value outside 0 to 5, -1 included, gives null, so UNRECOGNIZED is never
                // returned from here.
                return null;
        }
    }
}
