package com.unity3d.mediation.gameinfo;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for retrieving game information.
 *
 * @hide
 */
public interface GameInfo {
    /**
     * Implementations must return non-null values from all three getters.
     */
    @NotNull
    String getAppVersion();

    @NotNull
    String getGameId();

    @NotNull
    String getInstallationId();
}
