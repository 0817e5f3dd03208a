/*
 * Declares reports for the initialize, configuration, waterfall and line item stages of ad
 * loading, plus ad unit load and show calls. Every report except the three initialize ones carries
 * a loadCallId together with the adUnitId, so reports from one load call share an id. Waterfall
 * and line item reports also take a ConfigInfo for the configuration, instance, waterfall and
 * variant ids.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface TrackingSink {


    /**
     * Each line item report sends one LineItemAction, the one its name says. The last value is the
     * waterfall load count, not a duration.
     */
    void reportLineItemRequested(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    /**
     * All eight line item methods share this exact parameter order. lineItemId, adUnitId and
     * loadCallId are all Strings, so a swapped argument still compiles.
     */
    void reportLineItemReceived(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemRequestFailed(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemShown(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemImpression(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemClick(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemComplete(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);
    void reportLineItemRewardCallback(String lineItemId, AdNetwork adNetwork, ConfigInfo configInfo, String adUnitId, String loadCallId, Enums.UsageType usageType, int waterfallLoadCount);

    /**
     * Both waterfall reports take the same values; the last is the waterfall load count.
     */
    void reportWaterfallRequestFailed(ConfigInfo configInfo, String adUnitId, String loadCallId, int waterfallLoadCount);
    void reportWaterfallRequested(ConfigInfo configInfo, String adUnitId, String loadCallId, int waterfallLoadCount);
    /**
     * These ad unit and configuration reports take no ConfigInfo, only the ad unit and load call
     * ids.
     */
    void reportAdUnitLoadCalled(String adUnitId, String loadCallId);

    void reportConfigurationRequested(String adUnitId, String loadCallId);
    void reportConfigurationRequestFailed(String adUnitId, String loadCallId);
    void reportConfigurationRequestSucceeded(String adUnitId, String loadCallId);
    /**
     * Takes the loadCallId of a load call rather than a separate show id.
     */
    void reportAdUnitShowCalled(String adUnitId, String loadCallId);

    /**
     * The initialize reports take no arguments, so nothing in them ties the report to an ad unit
     * or load call.
     */
    void reportInitializeCalled();
    void reportInitializeSucceeded();
    void reportInitializeFailed();


}
