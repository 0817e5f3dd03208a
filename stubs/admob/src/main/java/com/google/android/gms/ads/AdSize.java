// Stand-in of the Google Mobile Ads SDK's AdSize for this project's builds and tests.
package com.google.android.gms.ads;

public final class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
