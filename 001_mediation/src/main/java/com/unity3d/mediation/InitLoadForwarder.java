package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadCallback;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Defers a load until SDK init finishes. On success it reruns loadAd with the same listener. On
 * failure it reports SDK_NOT_INITIALIZED with the init message, and the init error type is
 * dropped.
 */
public class InitLoadForwarder implements IInitializationListener {
    public final AdLoadCallback loadListener;
    public final AdControllerBase controller;

    public InitLoadForwarder(AdControllerBase controller, AdLoadCallback loadListener) {
        this.controller = controller;
        this.loadListener = loadListener;
    }

    @Override
    public void onInitializationComplete() {
        controller.loadAd(loadListener);
    }

    @Override
    public void onInitializationFailed(SdkInitializationError initializationError, String message) {
        loadListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
