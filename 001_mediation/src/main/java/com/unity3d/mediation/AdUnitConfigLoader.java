/*
 * Requests an ad unit's configuration from the instantiation service and checks that the response
 * has the requested unit with the requested format. Requested, succeeded and failed events go to
 * the optional tracking sink. loadAdUnitConfiguration turns every failure into AdLoadException, so
 * its caller needs only one exception type.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.TrackingSink;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Handles fetching the Ad Unit Configuration from the Instantiation Service.
 *
 */
public class AdUnitConfigLoader implements AdUnitConfigSource {

    public final InstantiationService instantiationService;
    /**
     * May be null; every report is guarded, so a null sink just skips tracking.
     */
    public final TrackingSink trackingListener;

    public AdUnitConfigLoader(@NonNull InstantiationService instantiationService, @Nullable TrackingSink trackingListener) {
        this.instantiationService = instantiationService;
        this.trackingListener = trackingListener;
    }

    /**
     * Error mapping: any MediationException (a connectivity failure, a missing unit or a wrong
     * format) becomes NETWORK_ERROR, and every other exception becomes UNKNOWN.
     */
    @Override
    public Sdk.ConfigurationResponse loadAdUnitConfiguration(@NonNull AdObjectData adObjectData,
                                                             @NonNull String requestTrackingId,
                                                             @Nullable ArrayList<InstantiationRequest> instantiationRequests) throws AdLoadException {
        try {
            Sdk.ConfigurationResponse configurationResponse = fetchConfiguration(adObjectData, instantiationRequests, requestTrackingId);
            Logger.finer(configurationResponse.toString());

            Sdk.ConfigurationResponse.AdUnit adUnit = configurationResponse.getAdUnit();
            if (adUnit == null)
                throw new MediationException("Requested Ad Unit was not found.");

            // Rejects a response whose format differs from the requested one, for example a banner
            // request that gets back an interstitial unit.
            if (!adUnit.getAdUnitFormat().equals(adObjectData.adUnitFormat))
                throw new MediationException("Requested Ad Unit has incorrect format.");

            // Success is reported only after both checks pass.
            if (trackingListener != null)
                trackingListener.reportConfigurationRequestSucceeded(adObjectData.adUnitId, requestTrackingId);

            return configurationResponse;
        } catch (MediationException me) {
            throw new AdLoadException("Exception raised while retrieving the Ad Unit Configuration: " + me, LoadError.NETWORK_ERROR);
        } catch (Exception e) {
            throw new AdLoadException("Unknown error occurred while making load request in ad unit: " + e, LoadError.UNKNOWN);
        }
    }

    /**
     * Reports the request, then calls the service with the unit id, bundle id, tokens, privacy
     * data and scrub flag. An IOException is reported as failed and rethrown as MediationException
     * with the cause kept; other exceptions propagate unchanged.
     */
    public final Sdk.ConfigurationResponse fetchConfiguration(@NonNull AdObjectData adObjectData,
                                                              @Nullable ArrayList<InstantiationRequest> instantiationRequests,
                                                              @NonNull String requestTrackingId) throws MediationException {
        try {
            if (trackingListener != null)
                trackingListener.reportConfigurationRequested(adObjectData.adUnitId, requestTrackingId);

            return instantiationService.requestConfiguration(adObjectData.adUnitId, adObjectData.bundleId, instantiationRequests, adObjectData.privacyInformation, adObjectData.scrubPii);
        } catch (IOException e) {
            if (trackingListener != null)
                trackingListener.reportConfigurationRequestFailed(adObjectData.adUnitId, requestTrackingId);

            throw new MediationException("Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(), e);
        }
    }
}
