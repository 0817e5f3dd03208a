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
        // DIAGNOSTICS use the same address. The system property "mediation.instantiation.url"
        // points the first request at another instantiation service, e.g. one on this machine.
        serviceUrls = new LinkedHashMap<EndpointType, String>();
        serviceUrls.put(EndpointType.INSTANTIATION, System.getProperty("mediation.instantiation.url", "https://instantiation.mediation.example"));
        serviceUrls.put(EndpointType.TRACKING, "https://tracking.mediation.example");
        serviceUrls.put(EndpointType.DIAGNOSTICS, "https://tracking.mediation.example");
        serviceUrls.put(EndpointType.S2S, "");
    }
}
