package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Destination for tracking reports. No parameter carries a nullability annotation, so each
 * implementation decides how to handle null.
 */
public interface TrackingSink {


    /**
     * Unlike the show-related reports, this method and reportLoad take a platform string where the
     * others take a placementId. The last value here is a count, not a duration.
     */
    void reportRequest(String stateName, AdNetwork adNetwork, ConfigInfo configInfo, String platform, String organizationId, Enums.UsageType usageType, int count);
    void reportLoad(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String platform, String organizationId, Enums.UsageType usageType, int duration);
    void reportShow(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);
    void reportShowFailed(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);
    void reportClick(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);
    void reportImpression(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);
    void reportClose(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);
    void reportComplete(String formatName, AdNetwork adNetwork, ConfigInfo configInfo, String placementId, String organizationId, Enums.UsageType usageType, int duration);

    /**
     * sessionNum is a session count. reportSessionEnd passes a duration in the same position
     * instead.
     */
    void reportSession(ConfigInfo configInfo, String country, String deviceId, int sessionNum);
    void reportSessionEnd(ConfigInfo configInfo, String country, String deviceId, int sessionDuration);
    void reportField(String fieldName, String fieldValue);

    void reportError(String stateType, String error);
    void reportWarning(String stateType, String warning);
    void reportInfo(String stateType, String info);
    void reportDebug(String stateType, String debug);

    void flush();
    void start();
    void stop();


}
