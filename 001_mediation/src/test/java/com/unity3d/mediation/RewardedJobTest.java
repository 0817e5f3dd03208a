/*
 * Loads and shows a rewarded ad for the admob-rewarded unit. It checks the callback sequence, the
 * reward, and the server-to-server redeem callback that the SDK sends to the backend with the user
 * id and custom data taken from the show options. Listener callbacks append short strings to the
 * events list, which the test awaits and compares.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.s2s.v1.proto.S2sAction;
import com.unity3d.mediation.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RewardedJobTest {
    /**
     * A copy-on-write list lets listener callbacks append while the test thread reads it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loadsShowsRewardsAndSendsTheRedeemCallback() throws Exception {
        backend = SdkTestSupport.startInitializedApp();
        RewardedAd ad = new RewardedAd(SdkTestSupport.resumedActivity(), "admob-rewarded");
        IRewardedAdShowListener showListener = showListener();

        ad.show(showListener);
        // Showing before any load fails at once, with no await needed.
        assertEquals("[failed show AD_NOT_LOADED]", events.toString());
        // Clearing leaves only the load and show callbacks for the checks below.
        events.clear();

        ad.load(new IRewardedAdLoadListener() {
            @Override
            public void onRewardedLoaded(RewardedAd rewardedAd) {
                events.add("loaded");
            }

            @Override
            public void onRewardedFailedLoad(RewardedAd rewardedAd, LoadError loadError, String message) {
                events.add("failed load " + loadError);
            }
        });
        // A single event is either loaded or a load failure; the final sequence check catches the
        // failure case.
        SdkTestSupport.await(() -> events.size() == 1);

        RewardedAdShowOptions options = new RewardedAdShowOptions();
        // The user id and custom data given here must come back unchanged in the redeem event.
        options.setS2SRedeemData(new RewardedAdShowOptions.S2SRedeemData("player-7", "level=3"));
        ad.show(showListener, options);
        SdkTestSupport.await(() -> events.contains("closed"));
        // The reward's type and amount print as "reward x 1"; the reward arrives between showed
        // and closed.
        assertEquals("[loaded, showed, rewarded reward x 1, closed]", events.toString());

        // The redeem event is sent to its own endpoint, so the wait runs until exactly one body
        // has arrived there.
        SdkTestSupport.await(() -> backend.received(BackendStandIn.S2S_EVENTS).size() == 1);
        S2SEvents.S2SEvent redeem = S2SEvents.S2SEvent.parseFrom(backend.received(BackendStandIn.S2S_EVENTS).get(0));
        assertEquals(S2sAction.S2S_ACTION_REDEEM_CALLBACKS, redeem.getAction());
        assertEquals("player-7", redeem.getUserId());
        assertEquals("level=3", redeem.getCustomizedData());
        assertEquals("admob-rewarded", redeem.getAdUnitId());
        // The logging data names the line item that filled the ad.
        assertEquals("li-admob-rewarded", redeem.getLoggingData().getLineItemId());
    }

    private IRewardedAdShowListener showListener() {
        return new IRewardedAdShowListener() {
            @Override
            public void onRewardedShowed(RewardedAd rewardedAd) {
                events.add("showed");
            }

            @Override
            public void onRewardedClicked(RewardedAd rewardedAd) {
                events.add("clicked");
            }

            @Override
            public void onRewardedClosed(RewardedAd rewardedAd) {
                events.add("closed");
            }

            @Override
            public void onRewardedFailedShow(RewardedAd rewardedAd, ShowError showError, String message) {
                events.add("failed show " + showError);
            }

            @Override
            public void onUserRewarded(RewardedAd rewardedAd, IReward reward) {
                events.add("rewarded " + reward.getType() + " x " + reward.getAmount());
            }
        };
    }
}
