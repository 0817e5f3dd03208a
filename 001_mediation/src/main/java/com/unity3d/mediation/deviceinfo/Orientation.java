/*
 * Orientation values returned by DeviceInfo.getOrientation; the nested Companion instance has no
 * members.
 */
package com.unity3d.mediation.deviceinfo;

import org.jetbrains.annotations.NotNull;

public enum Orientation {

    LANDSCAPE,
    PORTRAIT,
    OTHER;

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
