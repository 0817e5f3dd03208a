package com.unity3d.mediation.deviceinfo;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for retrieving common device information,
 *
 * @hide
 */
public interface DeviceInfo {
    boolean isDebugBuild();

    @NotNull
    String getSdkVersion();

    float getScreenDensity();

    int getScreenWidth();

    int getScreenHeight();

    boolean isOnline();

    @NotNull
    Orientation getOrientation();

    /**
     * Storage info is returned as DeviceInfoData, but network info as ExtendedDeviceInfo.
     */
    @NotNull
    DeviceInfoData getStorageInfo();

    @NotNull
    ExtendedDeviceInfo getNetworkInfo();
}
