/*
 * Maps initialization actions to their wire integers for protobuf lite, and back.
 * InitializationEvent stores the raw integer, and its getAction calls forNumber and turns a null
 * result into UNRECOGNIZED. Its setAction calls getNumber, so passing UNRECOGNIZED there throws
 * IllegalArgumentException.
 */
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.Internal;

public enum InitializationAction implements Internal.EnumLite {
    INITIALIZATION_ACTION_UNKNOWN(0),
    INITIALIZATION_ACTION_INITIALIZE_CALLED(1),
    INITIALIZATION_ACTION_INITIALIZE_SUCCESS(2),
    INITIALIZATION_ACTION_INITIALIZE_FAILED(3),
    UNRECOGNIZED(-1);
    public final int number;

    InitializationAction(int value) {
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
    public static InitializationAction forNumber(int value) {
        switch (value) {
            case 0:
                return INITIALIZATION_ACTION_UNKNOWN;
            case 1:
                return INITIALIZATION_ACTION_INITIALIZE_CALLED;
            case 2:
                return INITIALIZATION_ACTION_INITIALIZE_SUCCESS;
            case 3:
                return INITIALIZATION_ACTION_INITIALIZE_FAILED;
            default:
                // Any value outside 0 to 3 gives null, including -1; for example, a stored action
                // of 7 reaches getAction as null and comes back as UNRECOGNIZED.
                return null;
        }
    }
}
