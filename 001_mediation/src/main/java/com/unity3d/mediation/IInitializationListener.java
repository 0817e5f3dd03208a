package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Listener interface for getting callback from UnityMediation SDK on initialization process.
 */
public interface IInitializationListener {
    /**
     * Event fired when the SDK initializing completes successfully.
     */
    void onInitializationComplete();

    /**
     * Event fired when the SDK initializing fails.
     *
     * @param error Error type.
     * @param message Error message.
     */
    void onInitializationFailed(SdkInitializationError error, String message);
}
