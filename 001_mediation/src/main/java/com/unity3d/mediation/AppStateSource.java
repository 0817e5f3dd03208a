package com.unity3d.mediation;

/**
 * The SDK's source of ad-facing application state; {@link AppLifecycleObserver} is the one in use.
 */
public interface AppStateSource {
}
