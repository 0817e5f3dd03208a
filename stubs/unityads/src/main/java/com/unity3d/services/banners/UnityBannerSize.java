// Stand-in of the Unity Ads SDK's UnityBannerSize for this project's builds and tests.
package com.unity3d.services.banners;

public class UnityBannerSize {
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
