// Stand-in of the Unity Ads SDK's UnityAdsShowOptions for this project's builds and tests.
package com.unity3d.ads;

/**
 * The stand-in shows the same ad whatever the options, so they are accepted and not kept.
 */
public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }

    public void setObjectId(String objectId) {
    }
}
