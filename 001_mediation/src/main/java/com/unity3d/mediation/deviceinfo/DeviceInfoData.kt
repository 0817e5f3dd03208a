/*
 * Holds the basic device fields and converts them into the DiagnosticsEvent.DeviceInfo protobuf,
 * turning the API level into a string and connectivity into a proto network type.
 */
package com.unity3d.mediation.deviceinfo

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.NetworkType

internal open class DeviceInfoData(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceConnectivityType: ConnectivityType,
) {
    /*
        The connectivity type mapping to the proto network type.
     */
    private fun getProtoNetworkType(): NetworkType {
        // Anything other than WIFI and CELLULAR, such as OTHER, maps to NETWORK_TYPE_UNKNOWN.
        return when (deviceConnectivityType) {
            ConnectivityType.WIFI -> NetworkType.NETWORK_TYPE_WIFI
            ConnectivityType.CELLULAR -> NetworkType.NETWORK_TYPE_CELLULAR
            else -> NetworkType.NETWORK_TYPE_UNKNOWN
        }
    }

    fun toDeviceInfoProto(): DiagnosticsEvent.DeviceInfo {
        return DiagnosticsEvent.DeviceInfo.newBuilder()
            .setMake(make)
            .setModel(model)
            .setApiLevel(apiLevel.toString())
            .setOsVersion(osVersion)
            .setNetworkType(getProtoNetworkType())
            .build()
    }
}
