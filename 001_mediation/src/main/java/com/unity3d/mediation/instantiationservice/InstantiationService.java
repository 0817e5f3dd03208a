/*
 * Declares the two synchronous requests to the instantiation service. Each sends the privacy
 * consent statuses it is given, and a transport failure is thrown as IOException instead of being
 * returned as a result.
 */
package com.unity3d.mediation.instantiationservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * The instantiation service: the SDK's configuration at initialization, and each ad unit's
 * configuration with its waterfall at load.
 */
public interface InstantiationService {
    /**
     * Request for one ad unit. The bundle id and the instantiation requests may be null, and the
     * LAT flag travels with the consent map. The test-mode stub always throws IOException here.
     */
    @NonNull
    Sdk.ConfigurationResponse requestConfiguration(@NonNull String adUnitId,
                                                   @Nullable String bundleId,
                                                   @Nullable ArrayList<InstantiationRequest> instantiationRequests,
                                                   @NonNull Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyConsentsMap,
                                                   boolean isLAT) throws IOException;

    /**
     * Request made at initialization. The test-mode stub answers with the default, empty
     * InitializationResponse without contacting a server.
     */
    @NonNull
    Sdk.InitializationResponse requestInitialization(@NonNull Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyConsentsMap) throws IOException;
}
