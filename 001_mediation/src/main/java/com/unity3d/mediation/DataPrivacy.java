package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stores user data privacy consent status.
 */
public class DataPrivacy {
    /**
     * Save user's consent status. Consents are saved for each law.
     *
     * @param consentStatus {@link ConsentStatus}
     * @param dataPrivacyLaw {@link DataPrivacyLaw}
     * @param context Context.
     */
    public static void userGaveConsent(@NonNull ConsentStatus consentStatus, @NonNull DataPrivacyLaw dataPrivacyLaw, @NonNull Context context) {
        // Nulls are rejected up front so no key or value is written under a null.
        Objects.requireNonNull(consentStatus);
        Objects.requireNonNull(dataPrivacyLaw);
        Objects.requireNonNull(context);

        // All three methods must use this same preference file name. The key is the law's enum
        // name and the value is the status's enum name, so renaming either constant loses stored
        // consent.
        SharedPreferences sharedPreferences = context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(dataPrivacyLaw.name(), consentStatus.name());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        editor.apply();
    }

    /**
     * Return user's consent status in {@link ConsentStatus} for the given {@link DataPrivacyLaw}
     *
     * @param dataPrivacyLaw {@link DataPrivacyLaw}
     * @param context Context
     * @return Returns {@link ConsentStatus} for the {@link DataPrivacyLaw} (default NOT_DETERMINED)
     */
    @NonNull
    public static ConsentStatus getConsentStatusForLaw(@NonNull DataPrivacyLaw dataPrivacyLaw, @NonNull Context context) {
        Objects.requireNonNull(dataPrivacyLaw);
        Objects.requireNonNull(context);

        SharedPreferences sharedPreferences = context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE);
        // A missing key reads as NOT_DETERMINED. A stored string that is not a current
        // ConsentStatus name makes valueOf throw IllegalArgumentException.
        String value = sharedPreferences.getString(dataPrivacyLaw.name(), ConsentStatus.NOT_DETERMINED.name());
        return ConsentStatus.valueOf(value);
    }

    /**
     * Get all the consent statuses stored for each {@link DataPrivacyLaw}.
     *
     * @param context Context.
     * @return Consent information in {@link AdapterDataPrivacyLaw} and {@link AdapterConsentStatus}
     * for each {@link DataPrivacyLaw}
     */
    @NonNull
    public static Map<AdapterDataPrivacyLaw, AdapterConsentStatus> getConsentStatuses(@NonNull Context context) {
        Objects.requireNonNull(context);

        SharedPreferences sharedPreferences = context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE);
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> map = new HashMap<>();

        // This yields every law's name. For example, "[GDPR, CCPA]" has its first and last
        // characters stripped and is split on ", ", giving "GDPR" and "CCPA".
        for(String dataPrivacyLawName : Arrays.toString(DataPrivacyLaw.values()).replaceAll("(?:^.)|(?:.$)", "").split(", ")) {
            String consentStatusString = sharedPreferences.getString(dataPrivacyLawName, ConsentStatus.NOT_DETERMINED.name());

            // Convert String DataPrivacyLaw to AdapterDataPrivacyLaw enum
            AdapterDataPrivacyLaw adapterDataPrivacyLaw = null;
            // Each DataPrivacyLaw constant needs its own case here to get an adapter key. An
            // unmatched law leaves the key null.
            switch(DataPrivacyLaw.valueOf(dataPrivacyLawName)) {
                case GDPR:
                    adapterDataPrivacyLaw = AdapterDataPrivacyLaw.GDPR;
                    break;
                case CCPA:
                    adapterDataPrivacyLaw = AdapterDataPrivacyLaw.CCPA;
                    break;
                case PIPL_AD_PERSONALIZATION:
                    adapterDataPrivacyLaw = AdapterDataPrivacyLaw.PIPL_AD_PERSONALIZATION;
                    break;
                case PIPL_DATA_TRANSPORT:
                    adapterDataPrivacyLaw = AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT;
            }

            // Convert String ConsentStatus to AdapterConsentStatus enum
            AdapterConsentStatus consentStatus;
            // The default branch covers NOT_DETERMINED, which is also what absent keys read as.
            switch(ConsentStatus.valueOf(consentStatusString)) {
                case GIVEN:
                    consentStatus = AdapterConsentStatus.GIVEN;
                    break;
                case DENIED:
                    consentStatus = AdapterConsentStatus.DENIED;
                    break;
                default:
                    consentStatus = AdapterConsentStatus.NOT_DETERMINED;
            }

            map.put(adapterDataPrivacyLaw, consentStatus);
        }
        // The map holds one entry per DataPrivacyLaw, whether or not consent was ever saved.
        return map;
    }
}
