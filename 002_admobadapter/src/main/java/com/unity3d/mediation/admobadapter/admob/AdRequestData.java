package com.unity3d.mediation.admobadapter.admob;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

/**
 * Provides AdMob SDK classes with the network extras and unit id necessary for ad requests.
 */
public class AdRequestData {

    @NonNull
    private final String adUnit;
    @NonNull
    private final Bundle networkExtrasBundle;

    public AdRequestData(@NonNull MediationAdapterConfiguration parameters) {
        String mAdUnit = parameters.getAdapterParameter(AdMobKeys.AD_UNIT_ID_KEY);
        // A missing id becomes "" so getAdUnit never returns null. The ad wrappers fail a load
        // with an empty unit before calling AdMob.
        adUnit = (mAdUnit == null) ? "" : mAdUnit;
        // Built once here; every request from asAdMobRequest carries this same Bundle.
        networkExtrasBundle = getNetworkConsentBundle(parameters);
    }

    @NonNull
    public String getAdUnit() {
        return adUnit;
    }

    @NonNull
    public Bundle getNetworkExtrasBundle() {
        return networkExtrasBundle;
    }

    /**
     * Retrieves the bundled privacy law consents.
     *
     * The "CCPA_KEY" is set to 0 when CCPA consent is given and to 1 when it is denied.
     * Otherwise no key is sent.
     *
     * The "NPA" key applies to the GDPR. It is set to 1 when GDPR consent is denied,
     * otherwise no key is sent and admob's default value applies.
     *
     * @param parameters Parameters passed in with the init call.
     */
    @NonNull
    private Bundle getNetworkConsentBundle(@NonNull MediationAdapterConfiguration parameters){
        Bundle networkExtrasBundle = new Bundle();
        // The map must be non-null. A law missing from it yields a null status and no key.
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> dataPrivacyLawConsentStatusMap = parameters.getPrivacyLawParameters();
        Integer ccpaValue = getCcpaStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.CCPA));
        String gdprValue = getGdprStatus(dataPrivacyLawConsentStatusMap.get(AdapterDataPrivacyLaw.GDPR));

        // Keys are added only for decided statuses, e.g. CCPA DENIED with GDPR GIVEN gives a
        // bundle holding only rdp=1.
        if(ccpaValue != null){
            networkExtrasBundle.putInt(AdMobKeys.CCPA_KEY, ccpaValue);
        }
        if(gdprValue != null){
            networkExtrasBundle.putString(AdMobKeys.GDPR_KEY, gdprValue);
        }

        return networkExtrasBundle;
    }

    /**
     * There is no "Unknown" property for the CCPA, so any other status sends no key.
     */
    @Nullable
    private Integer getCcpaStatus(@Nullable AdapterConsentStatus consentStatus) {
        if (consentStatus == null){
            return null;
        }
        switch (consentStatus) {
            case GIVEN:
                return AdMobKeys.CCPA_ACCEPTED;
            case DENIED:
                return AdMobKeys.CCPA_DENIED;
        }
        // Reached for any status other than GIVEN or DENIED.
        return null;
    }

    /**
     * If a user has an unknown choice regarding their GDPR privacy, then GDPR consent status
     * will default to AdMob's default setting. Thus if "Unknown" is seen, the extras bundle
     * will not send the key to AdMob.
     */
    @Nullable
    private String getGdprStatus(@Nullable AdapterConsentStatus consentStatus) {
        if (consentStatus == null){
            return null;
        }
        switch (consentStatus) {
            case GIVEN:
                return null;
            case DENIED:
                return AdMobKeys.GDPR_DENIED;
        }
        return null;
    }

    public AdRequest asAdMobRequest() {
        // The bundle is always attached for AdMobAdapter.class, even when it holds no consent key.
        return new AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter.class, networkExtrasBundle)
            .build();
    }

}
