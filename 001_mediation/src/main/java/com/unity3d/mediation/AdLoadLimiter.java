package com.unity3d.mediation;

import com.unity3d.mediation.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Limits load calls per ad unit id over a sliding window and keeps per-id load counters.
 * The defaults allow at most 3 loads within any 30000 ms.
 */
public class AdLoadLimiter implements SessionTracker{

    public static class LoadLimitException extends MediationException {
        public LoadLimitException(String message) {
            super(message);
        }
    }

    public final Map<String, List<Long>> loadTimestamps = new ConcurrentHashMap<>();

    public final Map<String, Integer> totalLoadCounts = new ConcurrentHashMap<>();

    public final Map<String, Integer> unloadedLoadCounts = new ConcurrentHashMap<>();

    public final AtomicInteger maxLoads = new AtomicInteger(3);

    public final AtomicLong timeframeMillis = new AtomicLong(30000);

    @Override
    public synchronized void validate(String adUnitId) throws LoadLimitException {
        // A negative limit or timeframe rejects every load before the window is counted.
        if (maxLoads.get() < 0) {
            String warning = "AdUnit: " + adUnitId + " has been skipped because configuration of max number loads attempted " + maxLoads.get() + " is less than 0!";
            Logger.warning(warning);
            throw new LoadLimitException(warning);
        }

        if (timeframeMillis.get() < 0) {
            String warning = "AdUnit: " + adUnitId + " has been skipped because configuration of timeframe for loading AdUnit " + timeframeMillis.get() + " is less than 0!";
            Logger.warning(warning);
            throw new LoadLimitException(warning);
        }

        long now = System.currentTimeMillis();
        // Example: now = 100000 with a 30000 ms timeframe counts timestamps in [70000, 100000],
        // both ends inclusive.
        long timeframeStart = now - timeframeMillis.get();

        //get loads attempted for the last queried timeframe
        int loadsInTimeframe = 0;
        List<Long> timestamps = loadTimestamps.get(adUnitId);
        if (timestamps != null) {
            for (long timestamp : timestamps) {
                if (timestamp >= timeframeStart && timestamp <= now) {
                    loadsInTimeframe++;
                }
            }
        }

        // A maxLoads of 0 rejects every load.
        if (loadsInTimeframe >= maxLoads.get()) {
            StringBuilder sb = new StringBuilder();
            sb.append("You have reached the maximum load calls of ");
            sb.append(maxLoads.get());
            sb.append(" for ");
            sb.append(adUnitId);
            sb.append(" within a ");
            // Example: 30000 ms is shown as 30 seconds; 45500 ms as 45.
            sb.append((int) Math.floor(timeframeMillis.get() / 1000F));
            sb.append(" second window. This ad unit id cannot be loaded for the next ");

            int secondsFromNextWindow = 0;
            List<Long> currentTimestamps = loadTimestamps.get(adUnitId);
            if (currentTimestamps != null && !currentTimestamps.isEmpty()) {
                // Index 0 is the oldest kept load and the first to leave the window. Example: a
                // 30000 ms timeframe with the first load 12000 ms ago gives 18000 ms, shown as 18
                // seconds.
                long firstTimestamp = currentTimestamps.get(0);
                long diffMillis = timeframeMillis.get() - (System.currentTimeMillis() - firstTimestamp);
                secondsFromNextWindow = (int) Math.ceil(diffMillis / 1000F);
            }

            sb.append(secondsFromNextWindow);
            sb.append(" seconds.");

            String warning = sb.toString();
            Logger.warning(warning);
            throw new LoadLimitException(warning);
        } else {
            // The per-id list is created and appended under this limiter's lock.
            synchronized (this) {
                // log successful load timestamp for future calculations
                List<Long> adUnitTimestamps = loadTimestamps.get(adUnitId);
                if (adUnitTimestamps == null) {
                    adUnitTimestamps = new ArrayList<>();
                    loadTimestamps.put(adUnitId, adUnitTimestamps);
                }

                adUnitTimestamps.add(System.currentTimeMillis());

                // clean up loadTimestamps for ad units
                if (adUnitTimestamps.size() > maxLoads.get()) {
                    adUnitTimestamps.remove(0);
                }
            }
        }

    }

    /**
     * Returns the load count incremented by recordLoad, or 0 for an id never counted.
     */
    @Override
    public int getTotalLoadCount(String adUnitId) {
        Integer value = totalLoadCounts.get(adUnitId);
        return value == null ? 0 : value;
    }

    /**
     * Get count of unloaded loads of ad unit id from unloadedLoadCounts.
     *
     * @param adUnitId key to retrieve value from map.
     *
     * @return count of unloaded loads of ad unit id or default value 0 if it doesnt exist.
     */
    @Override
    public int getUnloadedLoadCount(String adUnitId) {
        Integer unloadedLoadCount = unloadedLoadCounts.get(adUnitId);
        return unloadedLoadCount == null ? 0 : unloadedLoadCount;
    }

    /**
     * Increase count of a particular key in unloadedLoadCounts
     *
     * @param adUnitId key to retrieve value from map.
     *
     */
    @Override
    public synchronized void recordUnloadedLoad(String adUnitId) {
        Integer currentCount = unloadedLoadCounts.get(adUnitId);
        if (currentCount == null) {
            currentCount = 0;
            unloadedLoadCounts.put(adUnitId, currentCount);
        }
        unloadedLoadCounts.put(adUnitId, currentCount + 1);
    }

    /**
     * Increase count of a particular key in totalLoadCounts
     *
     * @param adUnitId key to retrieve value from map.
     *
     */
    @Override
    public synchronized void recordLoad(String adUnitId) {
        Integer currentCount = totalLoadCounts.get(adUnitId);
        if (currentCount == null) {
            currentCount = 0;
            totalLoadCounts.put(adUnitId, currentCount);
        }
        totalLoadCounts.put(adUnitId, currentCount + 1);
    }
}
