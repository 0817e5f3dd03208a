package com.unity3d.mediation;

import androidx.annotation.NonNull;

/**
 * The initialization manager.
 *
 * Used to initialize the mediation sdk.
 */
public interface SdkInitializer {

    /**
     * Initializes the SDK with a given configuration.
     *
     * @param configuration the initialization configuration.
     */
    void initialize(@NonNull InitializationConfiguration configuration);

    /**
     * Returns a state for SDK initialization process.
     *
     * @return a state of initialization
     */
    @NonNull
    InitializationState getState();

    /**
     * Adds new listener to the initialization process.
     *
     * @param listener the listener to add
     */
    void addListener(@NonNull IInitializationListener listener);
}
