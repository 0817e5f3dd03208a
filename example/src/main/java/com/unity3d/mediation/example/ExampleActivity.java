package com.unity3d.mediation.example;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.IBannerAdViewListener;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.RewardedAdShowOptions;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;

import java.util.logging.Level;

/**
 * The example app's one screen: it initializes the SDK with the test game, shows its banner, then
 * an interstitial, then a rewarded ad with a server-to-server reward callback.
 */
public class ExampleActivity extends Activity {
    public volatile boolean adsDone;
    public volatile boolean bannerRefreshed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);
        UnityMediation.setLogLevel(Level.WARNING);
        say("SDK version " + UnityMediation.getSdkVersion() + ", initializing with game test-game-1");
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId("test-game-1")
                .setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        say("initialized: " + UnityMediation.getInitializationState());
                        loadBanner();
                        loadInterstitial();
                    }

                    @Override
                    public void onInitializationFailed(SdkInitializationError error, String message) {
                        say("initialization failed: " + error + " " + message);
                        adsDone = true;
                    }
                }).build());
    }

    public BannerAdView banner() {
        return findViewById(R.id.banner);
    }

    private void loadBanner() {
        banner().setListener(new IBannerAdViewListener() {
            @Override
            public void onBannerAdViewLoaded(BannerAdView bannerAdView) {
                say("banner " + bannerAdView.getAdUnitId() + " loaded, showing " + bannerAdView.getChildAt(0).getClass().getName());
            }

            @Override
            public void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError loadError, String message) {
                say("banner failed to load: " + loadError + " " + message);
            }

            @Override
            public void onBannerAdViewClicked(BannerAdView bannerAdView) {
                say("banner clicked");
            }

            @Override
            public void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError loadError, String message) {
                say("banner refreshed" + (loadError == null ? "" : ": " + loadError + " " + message));
                bannerRefreshed = true;
            }
        });
        banner().load();
    }

    private void loadInterstitial() {
        InterstitialAd interstitial = new InterstitialAd(this, "unity-interstitial");
        interstitial.load(new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd ad) {
                say("interstitial " + ad.getAdUnitId() + " loaded, showing it");
                ad.show(new IInterstitialAdShowListener() {
                    @Override
                    public void onInterstitialShowed(InterstitialAd ad) {
                        say("interstitial showed");
                    }

                    @Override
                    public void onInterstitialClicked(InterstitialAd ad) {
                        say("interstitial clicked");
                    }

                    @Override
                    public void onInterstitialClosed(InterstitialAd ad) {
                        say("interstitial closed, state " + ad.getAdState());
                        loadRewarded();
                    }

                    @Override
                    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
                        say("interstitial failed to show: " + error + " " + message);
                        loadRewarded();
                    }
                });
            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message) {
                say("interstitial failed to load: " + error + " " + message);
                loadRewarded();
            }
        });
    }

    private void loadRewarded() {
        RewardedAd rewarded = new RewardedAd(this, "admob-rewarded");
        rewarded.load(new IRewardedAdLoadListener() {
            @Override
            public void onRewardedLoaded(RewardedAd ad) {
                say("rewarded " + ad.getAdUnitId() + " loaded, showing it with a server-to-server callback for player-1");
                RewardedAdShowOptions options = new RewardedAdShowOptions();
                options.setS2SRedeemData(new RewardedAdShowOptions.S2SRedeemData("player-1", "coins=50"));
                ad.show(new IRewardedAdShowListener() {
                    @Override
                    public void onRewardedShowed(RewardedAd ad) {
                        say("rewarded showed");
                    }

                    @Override
                    public void onRewardedClicked(RewardedAd ad) {
                        say("rewarded clicked");
                    }

                    @Override
                    public void onRewardedClosed(RewardedAd ad) {
                        say("rewarded closed");
                        adsDone = true;
                    }

                    @Override
                    public void onRewardedFailedShow(RewardedAd ad, ShowError error, String message) {
                        say("rewarded failed to show: " + error + " " + message);
                        adsDone = true;
                    }

                    @Override
                    public void onUserRewarded(RewardedAd ad, IReward reward) {
                        say("user rewarded: " + reward.getAmount() + " " + reward.getType());
                    }
                }, options);
            }

            @Override
            public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message) {
                say("rewarded failed to load: " + error + " " + message);
                adsDone = true;
            }
        });
    }

    static void say(String line) {
        System.out.println("[example] " + line);
    }
}
