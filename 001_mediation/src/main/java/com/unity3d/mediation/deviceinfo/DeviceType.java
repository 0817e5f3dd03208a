/*
 * Coarse device category with four values; the last covers any other kind.
 */
package com.unity3d.mediation.deviceinfo;

public enum DeviceType {
    TV,
    TABLET,
    PHONE,
    OTHER
}
