/*
 * Declares the one call that load code uses to get an ad unit's configuration response. A failure
 * comes back as AdLoadException, which carries the LoadError that the app is told.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

/**
 * Gives an ad unit's configuration, with its waterfall, for one load.
 */
public interface AdUnitConfigSource {
    /**
     * An implementation must return a non-null response or throw. The instantiation request list
     * may be null.
     */
    @NonNull
    Sdk.ConfigurationResponse loadAdUnitConfiguration(@NonNull AdObjectData adObjectData,
                                                      @NonNull String requestTrackingId,
                                                      @Nullable ArrayList<InstantiationRequest> instantiationRequests) throws AdLoadException;
}
