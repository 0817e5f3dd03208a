package com.unity3d.mediation.instantiationservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

public class InstantiationRequest {
    @NonNull
    public final Enums.AdNetworkName adNetwork;
    @NonNull
    public final Map<String, String> options;
    @NonNull
    public final String adapterClassName;
    @NonNull
    public final String adapterVersion;
    /**
     * userId is the only nullable, non-final field, so it can be reassigned after construction.
     */
    public String userId;

    /**
     * The options map is stored as passed, not copied, so later changes to it show through.
     */
    public InstantiationRequest(@NonNull Enums.AdNetworkName adNetwork,
                                @Nullable String userId,
                                @NonNull Map<String, String> options,
                                @NonNull String adapterClassName,
                                @NonNull String adapterVersion) {
        this.adNetwork = adNetwork;
        this.userId = userId;
        this.options = options;
        this.adapterClassName = adapterClassName;
        this.adapterVersion = adapterVersion;
    }
}
