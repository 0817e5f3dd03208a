package com.unity3d.mediation;

import com.unity3d.mediation.logger.Logger;

import java.util.logging.Level;

/**
 * Entry point of the UnityMediation SDK.
 */
public class UnityMediation {
    /**
     * This always throws. The class is used only through its static methods.
     */
    public UnityMediation() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Method to initialize the Unity Mediation SDK.
     *
     * @param initializeConfiguration Initialization configuration.
     */
    public static void initialize(InitializationConfiguration initializeConfiguration) {
        // The configuration goes to the SDK initializer, and getInitializationState reports
        // progress from that same initializer.
        SdkCore.instance.getSdkInitializer().initialize(initializeConfiguration);
    }

    /**
     * Set the Log Levels for the debug logging.
     *
     * @param logLevel Log level.
     */
    public static void setLogLevel(Level logLevel) {
        Logger.setLevel(logLevel);
    }

    /**
     * Get the SDK initialization state.
     *
     * @return the SDK’s initialization state as {@link InitializationState} value:
     * UNINITIALIZED, INITIALIZING, or INITIALIZED.
     */
    public static InitializationState getInitializationState() {
        return SdkCore.instance.getSdkInitializer().getState();
    }

    /**
     * Get SDK Version.
     *
     * @return returns the version of the SDK.
     */
    public static String getSdkVersion() {
        // The version is returned as a constant string.
        return "1.1.0";
    }
}
