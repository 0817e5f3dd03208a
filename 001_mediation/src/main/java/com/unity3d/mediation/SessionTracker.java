package com.unity3d.mediation;

/**
 * Tracks load counts per ad unit for a session. validate throws once the limit for that ad unit is
 * reached, and the two counts go with the tracking of each load.
 */
public interface SessionTracker {

    /**
     * Validates whether for given id we can serve another ad<br>
     * This is essentially checking if the session limit has been passed<br>
     *
     * @param adUnitId An ad unit ID
     * @throws AdLoadLimiter.LoadLimitException If limit has been reached
     */
    void validate(String adUnitId) throws AdLoadLimiter.LoadLimitException;

    /**
     * Counts a load call for the given ad unit<br>
     *
     * @param adUnitId An ad unit ID
     */
    void recordLoad(String adUnitId);

    /**
     * Gets the number of load calls counted by recordLoad for the adUnitId<br>
     *
     * @param adUnitId An ad unit ID
     * @return The total load count for this id
     */
    int getTotalLoadCount(String adUnitId);

    /**
     * Gets the number of loads of the given ad unit that started from the unloaded state
     * @param adUnitId The ad unit to check count for
     * @return How many time the load has been called while the ad unit was unloaded
     */
    int getUnloadedLoadCount(String adUnitId);

    /**
     * Counts a load of the given ad unit that starts from the unloaded state
     * @param adUnitId The ad unit to count the load for
     */
    void recordUnloadedLoad(String adUnitId);
}
