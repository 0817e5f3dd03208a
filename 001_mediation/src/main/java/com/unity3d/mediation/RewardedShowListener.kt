/*
 * Receives the show-lifecycle callbacks for one rewarded ad from a mediation adapter. Each
 * callback is passed on to the publisher's listener through the activity's UI thread and reported
 * as a matching line-item event to the tracking sink. Close and failure reset the ad's state to
 * UNLOADED before the publisher is notified. On reward, the reward is also recorded with the event
 * tracker. When the show options carry S2S redeem data and an S2S endpoint is configured, a
 * redeem-callback event is queued through the S2S service's retry manager.
 */
package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError
import com.unity3d.mediation.ServiceEndpoints.EndpointType
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.s2s.S2SServiceImpl
import com.unity3d.mediation.s2s.SendEventRequest
import com.unity3d.mediation.s2s.LoggingCallback
import com.unity3d.mediation.s2s.v1.proto.AdNetworkType
import com.unity3d.mediation.s2s.v1.proto.Platform
import com.unity3d.mediation.s2s.v1.proto.S2SEvents
import com.unity3d.mediation.s2s.v1.proto.S2sAction
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.tracking.ConfigInfo
import com.unity3d.mediation.tracking.EventTracker
import com.unity3d.mediation.tracking.TrackingSink
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import java.util.Date
import java.util.UUID

/**
 * Implementation of the IMediationRewardedShowListener interface. Forwards the show events
 * to the publisher's listener and reports the matching tracking events.
 */
open class RewardedShowListener(
        private val rewardedAd: RewardedAd,
        private val showOptions: RewardedAdShowOptions?,
        private val showListener: IRewardedAdShowListener,
        private val adEventTracker: TrackingSink,
        private val trackingClient: EventTracker,
        private val s2sService: S2SService,
        private val lineItemId: String?,
        private val adNetwork: AdNetwork?,
        private val adUnitId: String,
        private val impressionData: ImpressionData.ImpressionDataBuilder,
        private val waterfallInfo: ConfigInfo?,
        private val sendImpressionData: Boolean,
        private val loadCallId: String?,
        private val usageType: Enums.UsageType?,
        private val activity: Activity
) :
    IMediationRewardedShowListener {

    override fun onShown() {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so from a
        // background thread the tracking report below may run before the publisher callback.
        activity.runOnUiThread { showListener.onRewardedShowed(rewardedAd) }
        adEventTracker.reportLineItemShown(
                lineItemId, adNetwork, waterfallInfo, adUnitId, loadCallId, usageType, 1)
    }

    override fun onImpression() {
        if (sendImpressionData) {
            // The same builder is reused for every impression on this listener, so each call
            // overwrites its id and timestamp before build(). The timestamp is epoch milliseconds
            // written as a decimal string.
            impressionData.impressionId = UUID.randomUUID().toString()
            impressionData.timestamp = Date().time.toString()
            activity.runOnUiThread {
                ImpressionEventPublisher.notifyImpression(adUnitId, impressionData.build())
            }
        } else {
            // The publisher is still notified when impression data is disabled, but with null
            // data.
            activity.runOnUiThread { ImpressionEventPublisher.notifyImpression(adUnitId, null) }
        }
        adEventTracker.reportLineItemImpression(lineItemId, adNetwork, waterfallInfo, adUnitId, loadCallId, usageType, 1)
    }

    override fun onClicked() {
        activity.runOnUiThread { showListener.onRewardedClicked(rewardedAd) }
        adEventTracker.reportLineItemClick(lineItemId, adNetwork, waterfallInfo, adUnitId, loadCallId, usageType, 1)
    }

    override fun onClosed() {
        // The state is set before the callback is queued, so code run from onRewardedClosed
        // already sees the ad as unloaded.
        rewardedAd.adStateTracker.state = AdState.UNLOADED
        activity.runOnUiThread { showListener.onRewardedClosed(rewardedAd) }
        adEventTracker.reportLineItemComplete(lineItemId, adNetwork, waterfallInfo, adUnitId, loadCallId, usageType, 1)
    }

    override fun onFailed(error: AdapterShowError, message: String) {
        rewardedAd.adStateTracker.state = AdState.UNLOADED
        activity.runOnUiThread {
            showListener.onRewardedFailedShow(rewardedAd, ShowError.asShowError(error), message)
        }
        // The !! operators require waterfallInfo, lineItemId, adNetwork and usageType to be
        // non-null; a null throws NullPointerException after the publisher callback has already
        // been queued.
        trackingClient.trackAdapterShowError(
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            waterfallInfo!!.instanceId,
            lineItemId!!,
            adNetwork!!,
            usageType!!,
            error, message
        )
    }

    override fun onUserRewarded(reward: IMediationReward) {
      // Order: line-item report, reward tracking, optional S2S request, then the publisher
      // callback last.
      adEventTracker.reportLineItemRewardCallback(lineItemId, adNetwork, waterfallInfo, adUnitId, loadCallId, usageType, 1)

      trackingClient.trackUserRewarded(adUnitId,
          waterfallInfo!!.instanceId, adNetwork!!, reward.type, reward.amount)

      // Send the S2S redeem callback if redeem data was provided in the show options
      if (showOptions?.s2SRedeemData != null) {
        // s2SRedeemData is a var, so Kotlin cannot smart-cast it after the null check and !! is
        // needed.
        val s2SRedeemData = showOptions.s2SRedeemData!!
        // These casts require the concrete S2SServiceImpl with a ServiceUrlsConfig host manager;
        // any other implementation throws ClassCastException.
        val service = s2sService as S2SServiceImpl
        val s2sBaseUrl = (service.serviceHostUrlManager as ServiceUrlsConfig).serviceUrls[EndpointType.S2S] ?: ""
        // No S2S endpoint configured: nothing to send
        if (s2sBaseUrl.isNotEmpty()) {
          // The path is appended verbatim to the configured base URL.
          val eventsUrl = s2sBaseUrl + "/api/v1/events"
          // adNetwork is smart-cast to non-null after the adNetwork!! above. Any network not
          // listed maps to UNKNOWN.
          val s2sAdNetwork = when (adNetwork) {
            AdNetwork.ADCOLONY -> AdNetworkType.ADCOLONY
            AdNetwork.ADMOB -> AdNetworkType.ADMOB
            AdNetwork.APPLOVIN -> AdNetworkType.APPLOVIN
            AdNetwork.FACEBOOK -> AdNetworkType.FACEBOOK
            AdNetwork.IRONSOURCE -> AdNetworkType.IRONSOURCE
            AdNetwork.MOPUB -> AdNetworkType.MOPUB
            AdNetwork.UNITY -> AdNetworkType.UNITY
            AdNetwork.VUNGLE -> AdNetworkType.VUNGLE
            AdNetwork.MINTEGRAL -> AdNetworkType.MINTEGRAL
            AdNetwork.SNAPCHAT -> AdNetworkType.SNAPCHAT
            else -> AdNetworkType.UNKNOWN
          }
          // waterfallInfo needs no !! here because the earlier waterfallInfo!! smart-casts the
          // private val.
          val event = S2SEvents.S2SEvent.newBuilder()
              .setAction(S2sAction.S2S_ACTION_REDEEM_CALLBACKS)
              .setUserId(s2SRedeemData.userId)
              .setCustomizedData(s2SRedeemData.customData)
              .setAppId(service.gameInfoService.gameId)
              .setAdUnitId(adUnitId)
              .setLoggingData(S2SEvents.S2SEvent.LoggingData.newBuilder()
                  .setAdNetwork(s2sAdNetwork)
                  .setWaterfallId(waterfallInfo.waterfallId)
                  .setSessionId(service.sessionManager.session.id)
                  .setInstanceId(waterfallInfo.instanceId)
                  .setLineItemId(lineItemId)
                  .setPlatform(Platform.PLATFORM_ANDROID)
                  .build()
              ).build()
          // The request is handed to the retry manager rather than sent inline, labeled with the
          // action name, and its logging callback fires per ON_COMPLETION.
          service.retryManager.execute(
              SendEventRequest(service, event, eventsUrl),
              "S2S_ACTION_REDEEM_CALLBACKS",
              LoggingCallback(),
              RetryManager.CallbackFiringBehavior.ON_COMPLETION
          )
        }
      }

      // The adapter's reward is wrapped as the public IReward, whose getters read from the adapter
      // reward on each call.
      val mediationReward = object : IReward {
          override fun getType(): String = reward.type
          override fun getAmount(): String = reward.amount
      }

      activity.runOnUiThread { showListener.onUserRewarded(rewardedAd, mediationReward) }
    }
}
