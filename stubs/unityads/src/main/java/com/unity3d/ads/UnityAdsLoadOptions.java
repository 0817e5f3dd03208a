// Stand-in of the Unity Ads SDK's UnityAdsLoadOptions for this project's builds and tests.
package com.unity3d.ads;

/**
 * The stand-in serves the same ad whatever the options, so they are accepted and not kept.
 */
public class UnityAdsLoadOptions {
    public UnityAdsLoadOptions() {
    }

    public void setAdMarkup(String adMarkup) {
    }

    public void set(String key, Object value) {
    }
}
