// Stand-in of the ironSource SDK's IronSourceUtils for this project's builds and tests.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
