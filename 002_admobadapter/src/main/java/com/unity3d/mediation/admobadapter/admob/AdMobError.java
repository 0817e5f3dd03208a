package com.unity3d.mediation.admobadapter.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * Manages and maps AdMob errors
 */
public class AdMobError {

    /**
     * Static helpers only; never instantiated.
     */
    private AdMobError() {
    }

    /**
     * Parses an admob AdError into our AdapterLoadError format.
     * Implements {@link AdapterLoadError}
     *
     * @param adError Google's {@link LoadAdError} containing an error code and description
     * @return our AdapterError format
     */
    public static AdapterLoadError parseLoadError(LoadAdError adError) {
        // Only codes 3 and 9 count as no fill; every other code becomes ADAPTER_AD_NETWORK_ERROR.
        switch (adError.getCode()) {
            // AdMob no fill codes
            case 3:
            case 9:
                return AdapterLoadError.NO_FILL;
            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    /**
     * Parses an admob AdError into our AdapterShowError format.
     * Implements {@link AdapterShowError}
     *
     * @param adError Google's {@link AdError} containing an error code and description
     * @return our AdapterError format
     */
    public static AdapterShowError parseShowError(AdError adError) {
        // On show, the same two codes map to AD_NOT_LOADED; any other code falls through to
        // AD_NETWORK_ERROR.
        switch (adError.getCode()){
            case 3:
            case 9:
                return AdapterShowError.AD_NOT_LOADED;
        }
        return AdapterShowError.AD_NETWORK_ERROR;
    }

    /**
     * Constructs an Error Message from the AdMob
     * @param error the error given to us by the AdMob SDK
     * @return an Error Message containing the error code, and its associated message.
     */
    public static String getErrorMessage(LoadAdError error) {
        // For code 3 and message m this gives "AdMob error with code (3) and message (m)".
        return "AdMob error with code (" + error.getCode() + ") and message (" + error.getMessage() + ")";
    }

    /**
     * Constructs an Error Message from the AdMob
     * @param error the error given to us by the AdMob SDK
     * @return an Error Message containing the error code, and its associated message.
     */
    public static String getErrorMessage(AdError error) {
        // Same format as the LoadAdError overload, used for show failures.
        return "AdMob error with code (" + error.getCode() + ") and message (" + error.getMessage() + ")";
    }
}
