package com.unity3d.mediation.anrmonitor;

import java.util.concurrent.TimeUnit;

/**
 * ANR MONITOR
 * Configuration parameters
 *
 * @hide
 */
public final class AnrMonitorConfig {

    /**
     * Interval in milliseconds between thread samples.
     */
    public final long intervalMillis;

    /**
     * Freeze threshold in milliseconds.
     */
    public final long thresholdMillis;

    /**
     * Max number of stack trace samples
     */
    public final int maxSamples;

    /**
     * Max number of ANR reports
     */
    public final int maxReports;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    public AnrMonitorConfig(long intervalMillis,
                            long thresholdMillis,
                            int maxSamples,
                            int maxReports) {
        this.intervalMillis = intervalMillis;
        this.thresholdMillis = thresholdMillis;
        this.maxSamples = maxSamples;
        this.maxReports = maxReports;

    }

    // Defaults
    public static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public static final long DEFAULT_THRESHOLD_MILLIS = TimeUnit.MINUTES.toMillis(1);

    // Each set bit of defaultMask replaces the matching argument with its default
    public AnrMonitorConfig(long intervalMillis,
                            long thresholdMillis,
                            int maxSamples,
                            int maxReports,
                            int defaultMask) {

        // Bit 1 selects the default interval, bit 2 the default threshold, bit 4 samples and bit 8
        // reports; samples and reports default to 4. For example, mask 5 uses a 1000 ms interval
        // and 4 samples but keeps the passed threshold and reports.
        this((defaultMask & 1) != 0 ? DEFAULT_INTERVAL_MILLIS : intervalMillis,
                (defaultMask & 2) != 0 ? DEFAULT_THRESHOLD_MILLIS : thresholdMillis,
                (defaultMask & 4) != 0 ? 4 : maxSamples,
                (defaultMask & 8) != 0 ? 4 : maxReports);
    }

}
