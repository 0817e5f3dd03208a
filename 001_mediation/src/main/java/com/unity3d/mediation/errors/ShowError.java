/*
 * Show failure reasons with explicit codes, so the numeric values stay fixed even if the constants
 * are reordered.
 */
package com.unity3d.mediation.errors;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public enum ShowError {
    UNKNOWN(0),
    AD_NOT_LOADED(1),
    AD_NETWORK_ERROR(2),
    INVALID_ACTIVITY(3);

    public final int code;

    ShowError(int code) {
        this.code = code;
    }

    public int getValue() {
        return code;
    }

    /**
     * Maps an adapter show error to the constant of the same name. A null input, or any adapter
     * value without a case below, becomes UNKNOWN, so the result is never null.
     */
    public static ShowError asShowError(AdapterShowError adapterShowError) {
        if (adapterShowError == null) {
            return UNKNOWN;
        }

        switch (adapterShowError) {
            case AD_NOT_LOADED:
                return AD_NOT_LOADED;
            case AD_NETWORK_ERROR:
                return AD_NETWORK_ERROR;
            case INVALID_ACTIVITY:
                return INVALID_ACTIVITY;
            default:
                return UNKNOWN;
        }
    }
}
