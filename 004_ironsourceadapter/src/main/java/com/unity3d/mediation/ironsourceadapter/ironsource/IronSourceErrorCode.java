package com.unity3d.mediation.ironsourceadapter.ironsource;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * A tool to map ironSource errors to Unity mediation adapter errors
 */
public class IronSourceErrorCode {

    /**
     * Static helpers only, so instances cannot be created.
     */
    private IronSourceErrorCode() {
    }


    /**
     * Convert an ironSource error code into an AdapterLoadError
     *
     * @param ironSourceError ironSource error
     * @return AdapterLoadError for the provided ironSource error code
     */
    public static AdapterLoadError parseLoadError(IronSourceError ironSourceError) {
        // Codes not listed here fall through to ADAPTER_AD_NETWORK_ERROR.
        switch (ironSourceError.getErrorCode()) {
            case 508:
                return AdapterLoadError.INITIALIZATION_ERROR;

            // These two codes map to NO_FILL on load but to AD_NOT_LOADED on show.
            case 509:
            case 1023:
                return AdapterLoadError.NO_FILL;

            case 524:
            case 526:
                return AdapterLoadError.TOO_MANY_REQUESTS;

            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    /**
     * Convert an ironSource error into an AdapterShowError
     *
     * @param ironSourceError ironSource error
     * @return AdapterShowError for the provided ironSource error code
     */
    public static AdapterShowError parseShowError(IronSourceError ironSourceError) {
        // Codes not listed here fall through to AD_NETWORK_ERROR.
        switch (ironSourceError.getErrorCode()) {
            case 509:
            case 1023:
                return AdapterShowError.AD_NOT_LOADED;

            default:
                return AdapterShowError.AD_NETWORK_ERROR;
        }
    }

    /**
     * For example, code 509 with message "x" gives "IronSource error with code (509) and message
     * (x)".
     */
    public static String getErrorMessage(@NonNull IronSourceError ironSourceError) {
        return "IronSource error with code (" + ironSourceError.getErrorCode() + ") and message ("
                + ironSourceError.getErrorMessage() + ")";
    }
}
