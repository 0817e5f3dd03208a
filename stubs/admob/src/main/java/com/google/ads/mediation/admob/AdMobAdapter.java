// Stand-in of the Google Mobile Ads SDK's AdMobAdapter for this project's builds and tests.
package com.google.ads.mediation.admob;

/**
 * Only named as the key of a request's network extras.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
