/*
 * Holds what one instantiation request needs for a single ad network: the network name, an
 * optional token, key-value options, and the adapter and network SDK version strings. All fields
 * are public, and the constructor only assigns the values it receives, without checking them.
 */
package com.unity3d.mediation.instantiationservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

public class InstantiationRequest {
    @NonNull
    public final Enums.AdNetworkName adNetwork;
    /**
     * The caller's map is stored by reference, so later changes the caller makes to it show
     * through here.
     */
    @NonNull
    public final Map<String, String> options;
    @NonNull
    public final String adapterVersion;
    @NonNull
    public final String adNetworkSdkVersion;
    /**
     * token is the only nullable, non-final field, so it can be reassigned after construction.
     */
    public String token;

    public InstantiationRequest(@NonNull Enums.AdNetworkName adNetwork,
                                @Nullable String token,
                                @NonNull Map<String, String> options,
                                @NonNull String adapterVersion,
                                @NonNull String adNetworkSdkVersion) {
        this.adNetwork = adNetwork;
        // This is the only argument allowed to be null.
        this.token = token;
        this.options = options;
        this.adapterVersion = adapterVersion;
        this.adNetworkSdkVersion = adNetworkSdkVersion;
    }
}
