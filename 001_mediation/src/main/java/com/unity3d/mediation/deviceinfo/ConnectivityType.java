/*
 * Coarse connection category with three values; the last covers any other kind.
 */
package com.unity3d.mediation.deviceinfo;

public enum ConnectivityType {
    WIFI,
    CELLULAR,
    OTHER
}
