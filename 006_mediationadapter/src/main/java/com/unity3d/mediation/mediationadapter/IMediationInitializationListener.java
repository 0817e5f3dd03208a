package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;

/**
 * Contains callbacks to be invoked when network SDK has finished initialization
 */
public interface IMediationInitializationListener {

    /**
     * Called when initialization was successful.
     */
    void onInitialized();

    /**
     * Called when initialization failed.
     * @param error initialization error
     * @param message message
     */
    void onFailed(AdapterInitializationError error, String message);
}
