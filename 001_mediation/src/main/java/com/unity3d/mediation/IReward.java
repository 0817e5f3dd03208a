package com.unity3d.mediation;

/**
 * Interface for giving access to data about the reward the user has earned.
 */
public interface IReward {

    /**
     * Get the type of the reward.
     *
     * @return The type of the reward.
     */
    String getType();

    /**
     * Get the amount of the reward.
     *
     * @return The amount of the reward.
     */
    String getAmount();
}
