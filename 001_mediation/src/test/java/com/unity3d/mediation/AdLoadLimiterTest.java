/*
 * Checks that AdLoadLimiter allows three validate calls per ad unit within its time frame and
 * throws LoadLimitException on the fourth.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdLoadLimiterTest {

    @Test
    public void refusesAFourthLoadInsideTheTimeFrameAndAllowsItAfter() throws Exception {
        AdLoadLimiter limiter = new AdLoadLimiter();
        // A 300 ms frame lets the 400 ms sleep below outlast it, so the later load is accepted
        // again.
        limiter.timeframeMillis.set(300);

        limiter.validate("unit");
        limiter.validate("unit");
        limiter.validate("unit");
        assertThrows(AdLoadLimiter.LoadLimitException.class, () -> limiter.validate("unit"));
        // Another ad unit has its own count.
        limiter.validate("other-unit");

        Thread.sleep(400);
        limiter.validate("unit");
    }
}
