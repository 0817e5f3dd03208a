package com.unity3d.mediation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Config containing service urls used in entire SDK.
 */
public final class ServiceUrlsConfig implements ServiceEndpoints {

    @NotNull
    public final Map<EndpointType, String> serviceUrls;

    public ServiceUrlsConfig() {
        // Insertion-ordered, so iteration follows the order of the put calls below. TRACKING and
        // DIAGNOSTICS use the same address. The system properties "mediation.instantiation.url" and
        // "mediation.tracking.url" point the first requests at other services, e.g. ones on this
        // machine, until the initialization response names the hosts.
        serviceUrls = new LinkedHashMap<EndpointType, String>();
        serviceUrls.put(EndpointType.INSTANTIATION, System.getProperty("mediation.instantiation.url", "https://instantiation.mediation.example"));
        String trackingUrl = System.getProperty("mediation.tracking.url", "https://tracking.mediation.example");
        serviceUrls.put(EndpointType.TRACKING, trackingUrl);
        serviceUrls.put(EndpointType.DIAGNOSTICS, trackingUrl);
        serviceUrls.put(EndpointType.S2S, "");
    }
}
