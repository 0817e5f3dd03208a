// Stand-in of the Unity Ads SDK's IUnityAdsTokenListener for this project's builds and tests.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
