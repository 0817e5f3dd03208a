package com.unity3d.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What the ad network adapters are created and initialized with: the application context.
 */
public class AdNetworkDependencies {
    @NonNull
    public final Context context;

    public AdNetworkDependencies(@NonNull Context context) {
        this.context = context;
    }
}
