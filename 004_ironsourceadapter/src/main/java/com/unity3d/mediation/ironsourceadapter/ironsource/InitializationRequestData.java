package com.unity3d.mediation.ironsourceadapter.ironsource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

/**
 * Class which contains data required for ironSource SDK initialization
 * (fed from Unity Game Ads dashboard).
 */
public class InitializationRequestData {
    /**
     * create copies this value without a check. Only IronSourceInitializationAdapter rejects a
     * null or empty key before initializing.
     */
    private final String appKey;
    /**
     * Holds CONSENT_ACCEPTED, CONSENT_DENIED or null, as mapped by getConsentStatus. The same rule
     * applies to ccpaConsent.
     */
    private final String gdprConsent;
    private final String ccpaConsent;
    /**
     * Never null when built by create, which falls back to DEFAULT_INSTANCE_ID.
     */
    private final String instanceId;

    /**
     * Initialization Data required to initialize a ironSource SDK
     *
     * @param appKey      Key value to initialize the sdk
     * @param gdprConsent User provided consent via the Unity Data Privacy Consent tool.
     * @param instanceId  The instanceID used to populate individual mediation campaigns in the Unity Gaming Services
     *                    Dashboard where there is only one appKey (e.g. the ironSource network)
     */
    public InitializationRequestData(@NonNull String appKey,
                                     @Nullable String gdprConsent,
                                     @Nullable String ccpaConsent,
                                     @NonNull String instanceId) {
        this.appKey = appKey;
        this.gdprConsent = gdprConsent;
        this.ccpaConsent = ccpaConsent;
        this.instanceId = instanceId;
    }

    /**
     * @return The appKey used to initialize the ironSource sdk
     */
    @NonNull
    public String getAppKey() {
        return appKey;
    }

    /**
     * @return The user consent (if any) provided via the Unity Data Privacy Consent Tool
     */
    @Nullable
    public String getGdprConsent() {
        return gdprConsent;
    }

    /**
     * @return The user consent (if any) provided via the Unity Data Privacy Consent Tool
     */
    @Nullable
    public String getCcpaConsent() {
        return ccpaConsent;
    }

    /**
     * @return The instanceId used to populate individual mediation campaigns in the Unity Gaming Services
     * Dashboard where there is only one appKey (e.g. the ironSource network)
     */
    @NonNull
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Create a new InitializationRequestData from the provided MediationAdapterConfiguration.
     *
     * @param parameters MediationAdapterConfig data provided from the Unity mediation service
     * @return An initialization data object to be used to initialize the ironSource sdk
     */
    public static InitializationRequestData create(MediationAdapterConfiguration parameters) {
        String appKey = parameters.getAdapterParameter(IronSourceKeys.APP_ID_KEY);

        // A law with no entry yields null from get, and getConsentStatus passes that through as
        // null. The map itself must be non-null.
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> dataPrivacyLawConsentStatusMap = parameters.getPrivacyLawParameters();

        String gdprConsent = getConsentStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.GDPR));
        String ccpaConsent = getConsentStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.CCPA));

        String instanceId = parameters.getAdapterParameter(IronSourceKeys.INSTANCE_ID_KEY);
        // Only null falls back to the default. An empty string is kept as the instance id.
        if (instanceId == null) {
            instanceId = IronSourceKeys.DEFAULT_INSTANCE_ID;
        }

        return new InitializationRequestData(appKey, gdprConsent, ccpaConsent, instanceId);
    }

    @Nullable
    private static String getConsentStatus(@Nullable AdapterConsentStatus consentStatus) {
        // No status means no consent signal, so IronSourceAds sets nothing for that law.
        if (consentStatus == null) {
            return null;
        }

        switch (consentStatus) {
            case GIVEN:
                return IronSourceKeys.CONSENT_ACCEPTED;
            case DENIED:
                return IronSourceKeys.CONSENT_DENIED;
        }

        // Any status other than GIVEN or DENIED gives null, exactly as if the law had no entry.
        return null;
    }
}
