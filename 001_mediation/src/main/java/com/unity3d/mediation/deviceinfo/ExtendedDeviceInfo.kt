package com.unity3d.mediation.deviceinfo

/*
    Device info extended with screen size, user agent, language, device type and orientation.

    Extends DeviceInfoData, which holds a subset of these metrics.
 */
internal class ExtendedDeviceInfo(
    make: String,
    model: String,
    apiLevel: Int,
    osVersion: String,
    deviceConnectivityType: ConnectivityType,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String,
    val language: String,
    val deviceType: DeviceType,
    val deviceScreenOrientation: Orientation,
) : DeviceInfoData(make, model, apiLevel, osVersion, deviceConnectivityType)
