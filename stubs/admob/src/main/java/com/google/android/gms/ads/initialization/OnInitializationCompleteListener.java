// Stand-in of the Google Mobile Ads SDK's OnInitializationCompleteListener for this project's builds and tests.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(String initializationStatus);
}
