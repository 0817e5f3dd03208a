// Stand-in of the Google Mobile Ads SDK's LoadAdError for this project's builds and tests.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
