package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementation of the SdkInitializer interface.
 */
public class InitializationManager implements SdkInitializer {
    public final ServiceContainer configManager;
    public final InstantiationService instantiationClient;
    public final ExecutorService executor;
    public final EventTracker trackingClient;
    public final AdNetworkDependencies adapterDependencies;
    public final ErrorReporter errorReporter;
    public final ArrayList<IInitializationListener> listeners;
    /**
     * Only the compareAndSet in initialize moves this from UNINITIALIZED to INITIALIZING, so at
     * most one run is submitted while that state holds. A failed run resets it to UNINITIALIZED so
     * initialize can start again.
     */
    public final AtomicReference<InitializationState> state;
    public final TrackingSink eventSink;
    public final HeaderBiddingTokenSource tokenFetcher;
    public final MainThreadRunner mainThreadRunner;
    /**
     * Replaced on every initialize call, before the state check. performInitialization reads it on
     * the executor thread.
     */
    public AdapterInitializer initializer;
    public final Context context;

    /**
     * Creates an `InitializationManager` from its collaborators.
     *
     * @param configManager        The `ServiceContainer` instance that will be used by the `InitializationManager`.
     * @param instantiationClient  The `InstantiationService` instance that will be used by the `InitializationManager`.
     * @param tokenFetcher         Facade interface to fetch the tokens.
     * @param eventSink            Tracker notified when initialization starts, fails or completes.
     * @param trackingClient       The `EventTracker` instance that will be used by the `InitializationManager`.
     * @param adapterDependencies  What the ad network adapters are created and initialized with.
     * @param mainThreadRunner     Scheduler running the listener callbacks.
     * @param executor             The `ExecutorService` instance that will be used by the `InitializationManager`.
     * @param errorReporter        Reporter of initialization errors.
     * @param context              android context
     */
    public InitializationManager(@NonNull ServiceContainer configManager,
                          @NonNull InstantiationService instantiationClient,
                          @NonNull HeaderBiddingTokenSource tokenFetcher,
                          @NonNull TrackingSink eventSink,
                          @NonNull EventTracker trackingClient,
                          @NonNull AdNetworkDependencies adapterDependencies,
                          @NonNull MainThreadRunner mainThreadRunner,
                          @NonNull ExecutorService executor,
                          @NonNull ErrorReporter errorReporter,
                          @NonNull Context context) {
        this.configManager = configManager;
        this.instantiationClient = instantiationClient;
        this.tokenFetcher = tokenFetcher;
        this.eventSink = eventSink;
        this.trackingClient = trackingClient;
        this.adapterDependencies = adapterDependencies;
        this.mainThreadRunner = mainThreadRunner;
        this.executor = executor;
        this.errorReporter = errorReporter;
        this.context = context;
        this.listeners = new ArrayList<>();
        this.state = new AtomicReference<>(InitializationState.UNINITIALIZED);
    }

    @Override
    public synchronized void addListener(IInitializationListener listener) {
        // Listeners added while uninitialized or initializing are queued and fired later by
        // notifyListeners or the failure path. Once initialized, the callback runs at once on the
        // calling thread instead of through the posting scheduler.
        switch (state.get()) {
            case INITIALIZING:
            case UNINITIALIZED:
                listeners.add(listener);
                break;
            case INITIALIZED:
                listener.onInitializationComplete();
                break;

        }
    }

    /**
     * @return Current state of the initialization manager.
     */
    @Override
    public InitializationState getState() {
        return state.get();
    }

    /**
     * Initializes the InitializationManager with the given InitializationConfiguration instance.
     * If the InitializationManager has not been initialized yet, it will initialize itself and notify the listener when the initialization is complete.
     * If the InitializationManager has already initialized and was successful, it will notify the listener immediately.
     *
     * @param configuration The InitializationConfiguration instance containing the initialization configuration.
     */
    @Override
    public void initialize(@NonNull InitializationConfiguration configuration) {
        Objects.requireNonNull(configuration);

        initializer = new AdapterInitializer(trackingClient, tokenFetcher);

        IInitializationListener listener = configuration.initializationListener;

        // Only the caller that wins this transition applies the configuration and submits a run.
        // Other callers fall through to the switch below.
        if (state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
            // apply the given configuration

            configManager.applyInitializationConfiguration(configuration);

            trackingClient.trackMediationInitCalled(
                    "00000000-0000-0000-0000-000000000000"
            );

            // Reported before the run starts. The run ends with reportInitializeSucceeded() on
            // success or reportInitializeFailed() on failure.
            eventSink.reportInitializeCalled();

            // start async initialization
            executor.submit(() -> {
                performInitialization(listener);
            });
        } else {
            // While INITIALIZING, this call's listener is queued like one given to addListener and
            // receives that run's result.
            switch (state.get()) {
                case INITIALIZING:
                    if (listener != null) {
                        addListener(listener);
                    }
                    return;
                case INITIALIZED:
                    Logger.info("Unity Mediation SDK has already initialized.");

                    // When already initialized, the configuration's listener is posted through the
                    // scheduler, while queued listeners are notified on this thread.
                    if (listener != null) {
                        mainThreadRunner.runOnMainThread(() -> listener.onInitializationComplete());
                    }

                    notifyListeners();
            }
        }
    }

    /**
     * Calls each queued listener on the current thread, then empties the queue so each listener
     * fires at most once.
     */
    public final synchronized void notifyListeners() {
        for (IInitializationListener l : listeners) {
            l.onInitializationComplete();
        }
        listeners.clear();
    }

    /**
     * Initializes the InitializationManager and notifies the listener when initialization is complete or fails.
     *
     * @param listener The listener to be notified when initialization is complete or fails.
     */
    public final void performInitialization(@Nullable IInitializationListener listener) {
        // Stays 0 when the response carries no SDK configuration, which skips the wait below.
        long initializationDelayInMilliseconds = 0;

        try {
            Map<AdapterDataPrivacyLaw, AdapterConsentStatus> consentStatuses = DataPrivacy.getConsentStatuses(context);

            Sdk.InitializationResponse config = instantiationClient.requestInitialization(consentStatuses);
            // Applied before the hasSdkConfiguration check, so host names are applied even when no
            // SDK configuration is present.
            configManager.applySdkConfiguration(config.getHostNames(), config.getSdkConfiguration());

            if (config.hasSdkConfiguration()) {
                Sdk.InitializationResponse.SdkConfiguration sdkConfig = config.getSdkConfiguration();

                initializationDelayInMilliseconds = sdkConfig.getInitializationDelayInMilliseconds();
                tokenFetcher.setTokenTimeout(sdkConfig.getHeaderBiddingTokenFetchTimeoutInMilliseconds());
                trackingClient.setEnabled(sdkConfig.getDiagnosticsEnabled());
            }

            boolean scrubPii = config.getScrubPii();
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            SharedPreferences.Editor editor = context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).edit();
            editor.putBoolean("scrub_pii", scrubPii);
            editor.apply();

            // One adapter per adapter class in the response. An empty list completes
            // initialization with no adapters.
            for (Sdk.InitializationResponse.AdapterClass adapterClass : config.getAdapterClassList()) {
                Map<String, String> initParams = new HashMap<>();
                initParams.putAll(adapterClass.getInitParametersMap());
                AdNetworkAdapterWrapper adapter;
                // An IllegalArgumentException from resolving the network leaves adapter null, and
                // initializeAdapter then only tracks it. Any other exception ends the whole run
                // through the outer catch.
                try {
                    AdNetwork currentAdNetwork = AdUtils.toAdNetwork(adapterClass.getAdnetworkName());
                    IMediationInitializationAdapter initializationAdapter =
                            MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(currentAdNetwork);
                    adapter = new AdNetworkAdapterWrapper(adapterDependencies, initializationAdapter, currentAdNetwork);
                } catch (IllegalArgumentException e) {
                    Logger.info(e.getMessage());
                    adapter = null;
                }


                initializer.initializeAdapter(adapterClass, adapter, initParams);
            }

        } catch (Throwable e) {
            // Any Throwable resets the state first, so a later initialize call can start a new
            // run.
            state.set(InitializationState.UNINITIALIZED);
            String errorMessage = e.getMessage();

            trackingClient.trackFailedToInitializeSdk(
                    "00000000-0000-0000-0000-000000000000",
                    errorMessage
            );

            eventSink.reportInitializeFailed();

            // Queued listeners always get NETWORK_ERROR. The configuration's listener gets
            // NETWORK_ERROR only for an IOException and UNKNOWN otherwise.
            SdkInitializationError error = SdkInitializationError.NETWORK_ERROR;

            synchronized (this) {
                for (IInitializationListener l : listeners) {
                    l.onInitializationFailed(error, errorMessage);
                }
                listeners.clear();
            }

            Logger.severe("Initialization has failed due to: " + errorMessage);

            if (listener != null) {
                mainThreadRunner.runOnMainThread(() -> listener.onInitializationFailed(
                        e instanceof IOException ? SdkInitializationError.NETWORK_ERROR : SdkInitializationError.UNKNOWN,
                        errorMessage));
            }

            errorReporter.report(e);

            return;
        }

        // Waits on the executor thread for the server-given delay before reporting success. An
        // interrupt ends the wait early and restores the interrupt flag, but initialization still
        // completes.
        if (initializationDelayInMilliseconds > 0L) {
            try {
                Thread.sleep(initializationDelayInMilliseconds);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }

        // Set before notifying, so listeners added from here on are called at once instead of
        // being queued.
        state.set(InitializationState.INITIALIZED);
        notifyListeners();

        eventSink.reportInitializeSucceeded();
        Logger.info("The Unity Mediation SDK has been initialized.");

        if (listener != null) {
            mainThreadRunner.runOnMainThread(() -> listener.onInitializationComplete());
        }
    }
}
