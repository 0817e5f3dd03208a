package com.unity3d.mediation;

/**
 * The SDK's service base URLs, keyed by {@link EndpointType}; {@link ServiceUrlsConfig} holds them.
 */
public interface ServiceEndpoints {
    enum EndpointType {
        INSTANTIATION,
        TRACKING,
        DIAGNOSTICS,
        S2S
    }
}
