/*
 * Adapts a parsed configuration response to ConfigInfo by reading each id from its nested messages
 * on every call. Nothing is cached, so the values always follow the stored response.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public class ConfigurationResponseInfo implements ConfigInfo{

    /**
     * Kept as given and exposed; a null response is not checked here and fails on the first getter
     * call.
     */
    public final Sdk.ConfigurationResponse response;

    public ConfigurationResponseInfo(Sdk.ConfigurationResponse response) {
        this.response = response;
    }

    @Override
    public @NonNull String getMedConfigId() {
        return response.getSourceVersions().getMedConfigId();
    }

    @Override
    public @NonNull String getInstanceId() {
        return response.getInstanceId();
    }

    @Override
    public @NonNull String getWaterfallId() {
        // Protobuf getters return a default message for an unset field, so an unset ad unit or
        // waterfall yields an empty string here, not null.
        return response.getAdUnit().getWaterfall().getWaterfallId();
    }
    @Override
    public @NonNull String getAbVariantId() {
        return response.getAdUnit().getWaterfall().getAbVariantId();
    }

}
