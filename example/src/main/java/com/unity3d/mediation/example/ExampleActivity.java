/*
 * Sets up the mediation SDK and three adapters when the activity is created, then lets button
 * handlers, each taking the clicked View, create, load and show ads. A load handler keeps the ad
 * it made in a field, and the matching show handler uses that field, so a show must follow a load
 * of the same format. Each listener logs through say and sets the public outcome flag, which a
 * waiting caller can poll; banner refresh callbacks bump a separate counter instead. Every
 * BannerAdView is kept in a list so that onDestroy can destroy it and then drop the impression
 * subscription.
 */
package com.unity3d.mediation.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.startup.AppInitializer;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.BannerAdViewSize;
import com.unity3d.mediation.IBannerAdViewListener;
import com.unity3d.mediation.IImpressionListener;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.RewardedAdShowOptions;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.UnityMediationSDKModuleInitializer;
import com.unity3d.mediation.admobadapter.AdmobModuleInitializer;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.ironsourceadapter.IronSourceModuleInitializer;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.unityadsadapter.UnityAdsModuleInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The example app's one screen. It initializes the SDK with the test game and subscribes to
 * impressions; its buttons load and show an interstitial or a rewarded ad, or load a banner, of the
 * ad unit in its text field. Every callback is logged with its values.
 */
public class ExampleActivity extends Activity {
    /** How initialization or the last load or show ended, null until then; the run waits on it. */
    public volatile Boolean outcome;
    /** The banner refreshes heard so far. */
    public volatile int bannerRefreshes;

    /**
     * Held in a field so that unsubscribe receives the same instance subscribe got; null
     * impression data is logged as "null".
     */
    private final IImpressionListener impressionListener = (adUnitId, impressionData) ->
            say("impression of " + adUnitId + ": " + (impressionData == null ? null : impressionData.getJsonRepresentation()));
    /**
     * Holds the layout's banner plus each banner loadBanner adds, so onDestroy can destroy every
     * one.
     */
    private final List<BannerAdView> banners = new ArrayList<>();
    /**
     * Set by loadInterstitial; showInterstitial uses it, so a load must come first.
     */
    private InterstitialAd interstitial;
    private RewardedAd rewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // What androidx.startup's InitializationProvider does from the manifest at app start.
        // Robolectric starts no content providers, so it is done here; where the provider has run,
        // these calls find the components initialized and return them. The layout's banner needs them.
        AppInitializer startup = AppInitializer.getInstance(this);
        startup.initializeComponent(UnityMediationSDKModuleInitializer.class);
        startup.initializeComponent(AdmobModuleInitializer.class);
        startup.initializeComponent(IronSourceModuleInitializer.class);
        startup.initializeComponent(UnityAdsModuleInitializer.class);
        setContentView(R.layout.activity_example);
        // Adds the layout banner to the list so onDestroy destroys it too.
        banners.add(findViewById(R.id.banner));

        ImpressionEventPublisher.subscribe(impressionListener);
        // Initialization ends in exactly one of the two callbacks, which set outcome to true or
        // false.
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId("test-game-1")
                .setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        // Logs the state that getInitializationState reports at the moment the
                        // callback runs.
                        say("initialization complete: " + UnityMediation.getInitializationState());
                        outcome = true;
                    }

                    @Override
                    public void onInitializationFailed(SdkInitializationError error, String message) {
                        say("initialization failed: " + error + " " + message);
                        outcome = false;
                    }
                }).build());
    }

    @Override
    protected void onDestroy() {
        // Destroys every banner before super.onDestroy.
        for (BannerAdView banner : banners) {
            banner.destroy();
        }
        ImpressionEventPublisher.unsubscribe(impressionListener);
        super.onDestroy();
    }

    private String adUnitId() {
        // Reads the field afresh on each call, so each handler uses whatever the field holds when
        // its button is pressed.
        return ((EditText) findViewById(R.id.ad_unit_id)).getText().toString();
    }

    public void loadInterstitial(View button) {
        // Each load makes a new ad and replaces the field, so a later show uses the most recently
        // loaded interstitial.
        interstitial = new InterstitialAd(this, adUnitId());
        interstitial.load(new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd ad) {
                say("interstitial " + ad.getAdUnitId() + " loaded");
                outcome = true;
            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message) {
                say("interstitial " + ad.getAdUnitId() + " failed to load: " + error + " " + message);
                outcome = false;
            }
        });
    }

    public void showInterstitial(View button) {
        // Uses the stored ad, not the field's current text, so editing the field after loading
        // does not change what is shown.
        interstitial.show(new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialShowed(InterstitialAd ad) {
                say("interstitial " + ad.getAdUnitId() + " showed");
            }

            @Override
            public void onInterstitialClicked(InterstitialAd ad) {
                say("interstitial " + ad.getAdUnitId() + " clicked");
            }

            // Only a close or a show failure sets outcome, so a caller waiting on it sees the end
            // of the show, not its start.
            @Override
            public void onInterstitialClosed(InterstitialAd ad) {
                say("interstitial " + ad.getAdUnitId() + " closed, state " + ad.getAdState());
                outcome = true;
            }

            @Override
            public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
                say("interstitial " + ad.getAdUnitId() + " failed to show: " + error + " " + message);
                outcome = false;
            }
        });
    }

    public void loadRewarded(View button) {
        rewarded = new RewardedAd(this, adUnitId());
        rewarded.load(new IRewardedAdLoadListener() {
            @Override
            public void onRewardedLoaded(RewardedAd ad) {
                say("rewarded " + ad.getAdUnitId() + " loaded");
                outcome = true;
            }

            @Override
            public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message) {
                say("rewarded " + ad.getAdUnitId() + " failed to load: " + error + " " + message);
                outcome = false;
            }
        });
    }

    /** Shows the rewarded ad with a server-to-server reward callback for player-1. */
    public void showRewarded(View button) {
        RewardedAdShowOptions options = new RewardedAdShowOptions();
        // Passes "player-1" and "coins=50" as the S2S redeem data in the show options handed to
        // show below.
        options.setS2SRedeemData(new RewardedAdShowOptions.S2SRedeemData("player-1", "coins=50"));
        rewarded.show(new IRewardedAdShowListener() {
            @Override
            public void onRewardedShowed(RewardedAd ad) {
                say("rewarded " + ad.getAdUnitId() + " showed");
            }

            @Override
            public void onRewardedClicked(RewardedAd ad) {
                say("rewarded " + ad.getAdUnitId() + " clicked");
            }

            @Override
            public void onRewardedClosed(RewardedAd ad) {
                say("rewarded " + ad.getAdUnitId() + " closed, state " + ad.getAdState());
                outcome = true;
            }

            @Override
            public void onRewardedFailedShow(RewardedAd ad, ShowError error, String message) {
                say("rewarded " + ad.getAdUnitId() + " failed to show: " + error + " " + message);
                outcome = false;
            }

            @Override
            public void onUserRewarded(RewardedAd ad, IReward reward) {
                say("rewarded " + ad.getAdUnitId() + " rewarded the user: " + reward.getAmount() + " " + reward.getType());
            }
        }, options);
    }

    /**
     * Loads the layout's banner when the field names its ad unit. A banner's ad unit is set once,
     * so a banner of another ad unit is made here and added below it.
     */
    public void loadBanner(View button) {
        BannerAdView banner = findViewById(R.id.banner);
        // If the field names the layout banner's ad unit, that banner is reused. Any other id
        // creates a new banner on every press, so pressing twice with id "b" adds two banners.
        if (!adUnitId().equals(banner.getAdUnitId())) {
            // A new banner needs its ad unit at construction, so it is made with the field's id at
            // BannerAdViewSize.BANNER.
            banner = new BannerAdView(this, adUnitId(), BannerAdViewSize.BANNER);
            ((ViewGroup) findViewById(R.id.banner).getParent()).addView(banner);
            // Tracked so onDestroy destroys the added banner as well.
            banners.add(banner);
        }
        // Replaces any listener set by an earlier press on the same banner.
        banner.setListener(new IBannerAdViewListener() {
            @Override
            public void onBannerAdViewLoaded(BannerAdView view) {
                // Logs the class of the banner's first child, which shows which view the loaded ad
                // placed in it.
                say("banner " + view.getAdUnitId() + " loaded, showing " + view.getChildAt(0).getClass().getName());
                outcome = true;
            }

            @Override
            public void onBannerAdViewFailedLoad(BannerAdView view, LoadError error, String message) {
                say("banner " + view.getAdUnitId() + " failed to load: " + error + " " + message);
                outcome = false;
            }

            @Override
            public void onBannerAdViewClicked(BannerAdView view) {
                say("banner " + view.getAdUnitId() + " clicked");
            }

            @Override
            public void onBannerAdViewRefreshed(BannerAdView view, LoadError error, String message) {
                // A null error marks a successful refresh; the error and message are logged only
                // when present.
                say("banner " + view.getAdUnitId() + " refreshed" + (error == null ? "" : ": " + error + " " + message));
                // Counts every refresh callback, whether it succeeded or failed.
                bannerRefreshes++;
            }
        });
        // Loads only after the listener is set, so the load callbacks reach it.
        banner.load();
    }

    static void say(String line) {
        // Every example line goes through Logger.info with the "[example] " prefix, so it can be
        // picked out of the SDK's own output.
        Logger.info("[example] " + line);
    }
}
