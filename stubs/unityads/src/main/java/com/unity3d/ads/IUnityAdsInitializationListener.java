// Stand-in of the Unity Ads SDK's IUnityAdsInitializationListener for this project's builds and tests.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
