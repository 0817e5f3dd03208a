package com.unity3d.mediation.deviceinfo;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for retrieving common device information,
 *
 * @hide
 */
public interface DeviceInfo {
    boolean isMadeWithUnity();

    @NotNull
    String getSdkVersion();

    float getScreenDensity();

    int getScreenWidth();

    int getScreenHeight();

    boolean isCleartextTrafficPermitted();

    @NotNull
    Orientation getOrientation();

    /**
     * The basic device info is returned as DeviceInfoData, the full one as ExtendedDeviceInfo.
     */
    @NotNull
    DeviceInfoData getDeviceInfoData();

    @NotNull
    ExtendedDeviceInfo getExtendedDeviceInfo();
}
