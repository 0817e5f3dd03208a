/*
 * Builds an immutable SDK setup from a staged builder. builder() hands back the builder typed as
 * the game-id step, so a caller must call setGameId before the Build methods (listener, options
 * and build) become reachable. build() then passes the builder to the constructor, which copies
 * its fields.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Unity Mediation SDK initialization configuration.
 */
public class InitializationConfiguration {
    /**
     * Game ID of the client.
     */
    @NonNull
    public final String gameId;

    /**
     * Listener to notify app about initialization state.
     * It can be null.
     */
    public final IInitializationListener initializationListener;

    public InitializationConfiguration(@NonNull InitializationConfiguration.InitializationConfigurationBuilder  initializationConfigurationBuilder) {
        // Fields are copied when build runs, so setter calls made on the builder afterwards do not
        // reach this instance.
        this.gameId = initializationConfigurationBuilder.gameId;
        this.initializationListener = initializationConfigurationBuilder.initializationListener;
    }

    /**
     * This is the starting point to build a InitializationConfiguration instance.
     *
     * @return InitializationConfigurationGameId step requiring the game id.
     */
    @NonNull
    public static InitializationConfigurationGameId builder() {
        // One object serves both steps, and only the declared return type limits which methods a
        // caller sees first.
        return new InitializationConfigurationBuilder();
    }

    public static class InitializationConfigurationBuilder
            implements InitializationConfigurationGameId, Build {
        public String gameId;
        public IInitializationListener initializationListener;
        public final Map<String, String> options = new HashMap<>();

        @Override
        public Build setGameId(@NonNull String gameId) {
            // A null game id is stored as an empty string, so the field is not null once this
            // setter has run.
            this.gameId = (gameId != null) ? gameId : "";
            return this;
        }

        @Override
        public Build setInitializationListener(@Nullable IInitializationListener listener) {
            this.initializationListener = listener;
            return this;
        }

        @Override
        public Build setOption(String key, String value) {
            // A repeated key replaces the earlier value.
            options.put(key, value);
            return this;
        }

        @Override
        public InitializationConfiguration build() {
            return new InitializationConfiguration(this);
        }
    }

    public interface Build {
        Build setOption(String key, String value);

        Build setInitializationListener(IInitializationListener listener);

        InitializationConfiguration build();
    }

    public interface InitializationConfigurationGameId {
        Build setGameId(@NonNull String gameId);
    }
}
