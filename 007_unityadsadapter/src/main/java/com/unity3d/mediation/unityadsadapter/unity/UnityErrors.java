/*
 * Translates Unity Ads load and show errors into mediation error kinds and readable messages; the
 * class holds no state and cannot be instantiated.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public class UnityErrors {
    private UnityErrors() {
    }

    /**
     * NO_FILL and INITIALIZE_FAILED keep their meaning, and every other load error becomes a
     * generic network error; a null argument makes the switch throw NullPointerException.
     */
    public static AdapterLoadError parseLoadError(final UnityAds.UnityAdsLoadError loadError) {
        switch (loadError) {
            case NO_FILL:
                return AdapterLoadError.NO_FILL;
            case INITIALIZE_FAILED:
                return AdapterLoadError.INITIALIZATION_ERROR;
            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    /**
     * Only NOT_READY becomes AD_NOT_LOADED; every other show error is a network error.
     */
    public static AdapterShowError parseShowError(final UnityAds.UnityAdsShowError showError) {
        switch (showError) {
            case NOT_READY:
                return AdapterShowError.AD_NOT_LOADED;
            default:
                return AdapterShowError.AD_NETWORK_ERROR;
        }
    }

    public static String getLoadErrorMessage(final UnityAds.UnityAdsLoadError loadError, final String msg, final String placementId) {
        // Embeds the error's string form, the SDK message and the placement; a null message
        // appears as "null".
        return "UnityAds load error with code (" + loadError + ") and message (" + msg + ") for placementId (" + placementId + ")";
    }

    public static String getShowErrorMessage(final UnityAds.UnityAdsShowError showError, final String msg) {
        return "UnityAds show error with code (" + showError + ") and message (" + msg + ")";
    }

}
