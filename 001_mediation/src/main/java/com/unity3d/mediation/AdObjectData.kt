/*
 * Bundles the parameters for loading one ad object: the tracking format, unit and bundle ids,
 * consent status per privacy law, a PII scrub flag, optional tracking extras and the loader
 * factory. The proto ad-unit format is derived from the tracking format when the object is built.
 */
package com.unity3d.mediation

import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import com.unity3d.mediation.tracking.EventTracker
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory

/**
 * Data describing an ad object and the factory used to load it.
 */
data class AdObjectData<T>(
    @JvmField val trackingAdUnitFormat: TrackingAdUnitFormat,
    @JvmField val adUnitId: String,
    @JvmField val bundleId: String,
    @JvmField val privacyInformation: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
    @JvmField val scrubPii: Boolean,
    @JvmField val eventExtras: EventTracker.Payload?,
    @JvmField val adapterFactory: AdNetworkLoaderFactory<T>
) {
  /**
   * Because it is declared in the body, this field is left out of the data class's equals,
   * hashCode, toString and component functions, and copy() recomputes it from the copied
   * trackingAdUnitFormat.
   */
  @JvmField val adUnitFormat: Enums.AdUnitFormat = AdUtils.toAdUnitFormat(trackingAdUnitFormat)
}
