package com.unity3d.mediation;

/**
 * Tracks load counts per ad unit for a session. validate throws once the limit for that ad unit is
 * reached, and remove clears that unit's count.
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
     * Log a run for debugging purposes<br>
     *
     * @param tag A tag for identifying this session instance
     */
    void log(String tag);

    /**
     * Gets the current index for the adUnitId<br>
     *
     * @param adUnitId The adunit that has been assigned this index
     * @return The current index for this id
     */
    int getIndex(String adUnitId);

    /**
     * Gets the current count for the given ad unit
     * @param adUnitId The ad unit to check count for
     * @return How many time the load has been called
     */
    int getCount(String adUnitId);

    /**
     * Remove adUnitId count
     * @param adUnitId The ad unit to reset count for
     */
    void remove(String adUnitId);
}
