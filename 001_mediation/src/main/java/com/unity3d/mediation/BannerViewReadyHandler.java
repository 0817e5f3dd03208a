package com.unity3d.mediation;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.utilities.ViewVisibilityTracker;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.concurrent.ExecutorService;

/**
 * Handler class for showing banner view when it's ready.
 *
 * <p>This class implements the {@link IMediationBannerAd.OnBannerViewReadyListener} interface, which
 * provides callbacks for when the banner view is ready to be shown, and when it fails to load.
 *
 * <p>When the banner view is ready, the {@link #onBannerViewReady(View)} method is called, and the
 * banner view is added to the {@link BannerAdView} view hierarchy. A message is then sent to the
 * {@link IBannerAdViewListener} instance set on the {@link BannerAdView} instance to indicate that the
 * banner view has been loaded or refreshed, based on the load attempt count.
 *
 * <p>If the banner view fails to load, the {@link BannerAdView#postLoadResult(Waterfall, Sdk.ConfigurationResponse, AdObjectData, ConfigInfo, long, int, LoadError, String)}
 * method is called.
 *
 * @see BannerAdView
 * @see BannerAdView#postLoadResult(Waterfall, Sdk.ConfigurationResponse, AdObjectData, ConfigInfo, long,
 * int, LoadError, String)
 * @see IBannerAdViewListener
 * @see IMediationBannerAd
 * @see IMediationBannerAd.OnBannerViewReadyListener
 * @see LoadError
 */
public class BannerViewReadyHandler implements IMediationBannerAd.OnBannerViewReadyListener {
    /**
     * Captures one load attempt's context so the adapter's later view callback can complete that
     * attempt.
     */
    public final BannerAdView bannerAdView;
    public final Waterfall waterfall;
    public final Sdk.ConfigurationResponse configurationResponse;
    public final AdObjectData adObjectData;
    public final ConfigInfo configInfo;
    public final long refreshDelayMillis;
    public final int attemptCount;
    public final String loadCallUuid;

    /**
     * Constructs a new {@code BannerViewReadyHandler} with the specified banner ad view.
     *
     * @param bannerAdView The banner ad view to display the adapter's view.
     */
    public BannerViewReadyHandler(BannerAdView bannerAdView,
                           Waterfall waterfall,
                           Sdk.ConfigurationResponse configurationResponse,
                           AdObjectData adObjectData,
                           ConfigInfo configInfo,
                           long refreshDelayMillis,
                           int attemptCount,
                           String loadCallUuid) {
        this.bannerAdView = bannerAdView;
        this.waterfall = waterfall;
        this.configurationResponse = configurationResponse;
        this.adObjectData = adObjectData;
        this.configInfo = configInfo;
        this.refreshDelayMillis = refreshDelayMillis;
        this.attemptCount = attemptCount;
        this.loadCallUuid = loadCallUuid;
    }

    @Override
    public void onBannerViewReady(@NonNull final View adapterView) {
        // Moves work off the adapter's callback thread onto the banner's executor. The view itself
        // is attached later through the main-thread runner.
        ExecutorService executor = bannerAdView.executor;
        executor.submit(() -> {
            showBannerView(
                    adapterView,
                    waterfall,
                    configurationResponse,
                    adObjectData,
                    configInfo,
                    refreshDelayMillis,
                    attemptCount,
                    loadCallUuid
            );
        });
    }

    @Override
    public void onFailedToGetBannerView() {

        // Runs on the adapter's calling thread, unlike the success path, which goes through the
        // executor.
        bannerAdView.postLoadResult(
                waterfall,
                configurationResponse,
                adObjectData,
                configInfo,
                refreshDelayMillis,
                attemptCount,
                LoadError.NETWORK_ERROR,
                "banner view is not available"
        );
    }

    /**
     * Runs on the banner executor. The steps after handing off the attach (load time, refresh
     * scheduling, uuid, attempt count, latch release) may run before the view is in the hierarchy.
     */
    private void showBannerView(final View adapterView,
                                Waterfall waterfall,
                                Sdk.ConfigurationResponse configurationResponse,
                                AdObjectData adObjectData,
                                ConfigInfo configInfo,
                                long refreshDelayMillis,
                                int attemptCount,
                                String loadCallUuid) {

        // move a pending load to the loaded state
        if (bannerAdView.adStateMachine.getState() == AdState.LOADING) {
            // Only a LOADING state becomes LOADED. Any other state is left as it is.
            bannerAdView.adStateMachine.setState(AdState.LOADED);
        }

        // add loaded view to the hierarchy using main thread
        bannerAdView.mainThreadRunner.runOnMainThread(() -> attachBannerView(
                adapterView,
                waterfall,
                configurationResponse,
                adObjectData,
                configInfo,
                refreshDelayMillis,
                attemptCount
        ));

        // record time of successful load
        bannerAdView.loadStartTime = SystemClock.elapsedRealtime();

        // schedule refresh if necessary
        if (refreshDelayMillis > 0) {
            // A refresh reuses this load's waterfall, configuration and delay.
            Runnable refreshRunnable = () ->
                    bannerAdView.refreshLoad(
                            waterfall,
                            configurationResponse,
                            adObjectData,
                            configInfo,
                            refreshDelayMillis
                    );
            // One timer is created on the first refreshing load and reused after that. Later loads
            // only reschedule it.
            if (bannerAdView.refreshTimer == null) {
                bannerAdView.refreshTimer = new BannerReloadTimer(bannerAdView.lifecycleTracker, refreshRunnable);
            }
            bannerAdView.refreshTimer.scheduleReload(refreshDelayMillis);
        }

        bannerAdView.loadCallUuid.set(loadCallUuid);
        bannerAdView.attemptCount.set(attemptCount);
        // Released last, after the uuid and attempt count are stored, so a thread returning from
        // await on this latch sees both values.
        bannerAdView.loadLatch.countDown();
    }

    /**
     * Runs through bannerAdView.mainThreadRunner, since it changes the view hierarchy.
     */
    private void attachBannerView(final View adapterView,
                                  Waterfall waterfall,
                                  Sdk.ConfigurationResponse configurationResponse,
                                  AdObjectData adObjectData,
                                  ConfigInfo configInfo,
                                  long refreshDelayMillis,
                                  int attemptCount) {

        // Visibility tracking follows window attachment: it starts on attach and stops on detach.
        final ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker(adapterView);

        adapterView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                visibilityTracker.startTracking();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                visibilityTracker.stopTracking();
            }
        });

        // update the visibility tracker
        bannerAdView.networkViewMonitor.set(visibilityTracker);

        // The listener call and state update below run only when addView succeeded.
        try {
            bannerAdView.addView(adapterView);
        } catch (Exception e) {
            Logger.severe("BannerAdView show failure.", e);

            bannerAdView.postLoadResult(
                    waterfall,
                    configurationResponse,
                    adObjectData,
                    configInfo,
                    refreshDelayMillis,
                    attemptCount,
                    LoadError.UNKNOWN,
                    e.getMessage()
            );
            return;
        }

        IBannerAdViewListener listener = bannerAdView.listener;
        if (listener != null) {
            // Attempt 1 is reported as the first load; any higher count is reported as a refresh.
            if (attemptCount > 1) {
                listener.onBannerAdViewRefreshed(bannerAdView, null, null);
            } else {
                listener.onBannerAdViewLoaded(bannerAdView);
            }
        }

        // update the banner state
        if (bannerAdView.isAttachedToWindow()) {
            // Becomes SHOWING only when the banner is already in a window. Otherwise the state set
            // earlier is kept.
            bannerAdView.adStateMachine.setState(AdState.SHOWING);
        }
    }
}
