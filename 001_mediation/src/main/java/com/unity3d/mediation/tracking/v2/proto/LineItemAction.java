/*
 * Maps the ten line-item actions, from ad requested through reward callback, to the integers 0 to
 * 9 that protobuf lite uses on the wire, and back. The wire value comes from the constructor
 * argument, not from the ordinal, so reordering the constants does not change their numbers.
 */
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.Internal;

public enum LineItemAction implements Internal.EnumLite {
    LINE_ITEM_ACTION_UNKNOWN(0),
    LINE_ITEM_ACTION_AD_REQUESTED(1),
    LINE_ITEM_ACTION_AD_RECEIVED(2),
    LINE_ITEM_ACTION_AD_REQUEST_FAILED(3),
    LINE_ITEM_ACTION_AD_SHOWN(4),
    LINE_ITEM_ACTION_AD_SKIPPED(5),
    LINE_ITEM_ACTION_IMPRESSION(6),
    LINE_ITEM_ACTION_CLICK(7),
    LINE_ITEM_ACTION_COMPLETE(8),
    LINE_ITEM_ACTION_REWARD_CALLBACK(9),
    UNRECOGNIZED(-1);
    public final int number;

    LineItemAction(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws instead of writing
        // -1.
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
    public static LineItemAction forNumber(int value) {
        switch (value) {
            case 0:
                return LINE_ITEM_ACTION_UNKNOWN;
            case 1:
                return LINE_ITEM_ACTION_AD_REQUESTED;
            case 2:
                return LINE_ITEM_ACTION_AD_RECEIVED;
            case 3:
                return LINE_ITEM_ACTION_AD_REQUEST_FAILED;
            case 4:
                return LINE_ITEM_ACTION_AD_SHOWN;
            case 5:
                return LINE_ITEM_ACTION_AD_SKIPPED;
            case 6:
                return LINE_ITEM_ACTION_IMPRESSION;
            case 7:
                return LINE_ITEM_ACTION_CLICK;
            case 8:
                return LINE_ITEM_ACTION_COMPLETE;
            case 9:
                return LINE_ITEM_ACTION_REWARD_CALLBACK;
            default:
                // Numbers outside 0 to 9, such as 10 or -1, give null, and the caller decides
                // whether that becomes UNRECOGNIZED.
                return null;
        }
    }
}
