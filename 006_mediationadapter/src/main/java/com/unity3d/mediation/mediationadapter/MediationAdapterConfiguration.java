package com.unity3d.mediation.mediationadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

/**
 * Adapter configuration passed to the adapter during initialization.
 */
public class MediationAdapterConfiguration {

    public final Map<String, String> adapterParameters;
    public final Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyLawParameters;

    /**
     * @param adapterParameters adapter specific parameters
     * @param privacyLawParameters privacy law consent related parameters
     */
    public MediationAdapterConfiguration(@NonNull Map<String, String> adapterParameters,
                                         @NonNull Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyLawParameters) {
        // Both maps are kept by reference and not copied, so later changes made by the caller show
        // through this configuration.
        this.adapterParameters = adapterParameters;
        this.privacyLawParameters = privacyLawParameters;
    }

    /**
     * Get an adapter specific parameter with a {@code key}.
     *
     * @param key the key for the parameter required
     * @return the value of the parameter asked for, or {@code null} if value doesn't exist
     */
    @Nullable
    public String getAdapterParameter(String key) {
        // Returns null both for a missing key and for a key that maps to null.
        return adapterParameters.get(key);
    }

    @NonNull
    public Map<AdapterDataPrivacyLaw, AdapterConsentStatus> getPrivacyLawParameters() {
        // Returns the same map held in the public field, not a copy.
        return privacyLawParameters;
    }
}
