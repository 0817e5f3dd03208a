// Stand-in of the mediation backend for this project's tests and example runs (the backend itself is
// not rebuilt). TestGame is the game as a dashboard would describe it, read from a JSON data file,
// and the protobuf answers the backend gives for it.
package com.unity3d.mediation.stubs.backend;

import com.google.gson.Gson;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One test game: its app id, SDK settings, networks and ad units. Field names are those of the
 * JSON data file; enum values are written by their constant names in {@link Enums}.
 */
public final class TestGame {

    /** The data file bundled with the stand-in. */
    public static final String BUNDLED_RESOURCE = "/test-game.json";

    public String appId;
    public String isoCountryCode = "US";
    public Settings sdkConfiguration = new Settings();
    public List<Network> networks = new ArrayList<>();
    public List<AdUnit> adUnits = new ArrayList<>();

    /** The SDK settings sent with every initialization answer. 0 means "use the SDK default". */
    public static final class Settings {
        public long initializationDelayInMilliseconds;
        public long headerBiddingTokenFetchTimeoutInMilliseconds;
        public boolean diagnosticsEnabled = true;
        public long httpMaxNumRetries = 2;
        public long maximumLoadAttemptsPerAdUnitIdCount;
        public long maximumLoadAttemptsTimeframeInMilliseconds;
        public boolean anrMonitorEnabled;
        public boolean anrReportingEnabled;
    }

    /** A network enabled for the game, with its init parameters. */
    public static final class Network {
        public String network;
        public String usageType = "TRADITIONAL";
        public Map<String, String> initParameters = new LinkedHashMap<>();
    }

    public static final class AdUnit {
        public String id;
        public String name;
        public String format;
        public long bannerRefreshRateInMilliseconds;
        public String waterfallId;
        public List<LineItem> lineItems = new ArrayList<>();
    }

    public static final class LineItem {
        public String lineItemId;
        public String name;
        public String network;
        public String usageType = "TRADITIONAL";
        public Map<String, String> parameters = new LinkedHashMap<>();
        public long pubRevPerImpressionInMicros;
        public String currency = "USD";
        public String accuracy = "PUBLISHER_CPM";
        public String priority = "MANUAL_PRIORITY";
        public long loadTimeoutInMilliseconds;
    }

    /** Reads a game from JSON. */
    public static TestGame read(Reader json) {
        TestGame game = new Gson().fromJson(json, TestGame.class);
        if (game == null || game.appId == null) {
            throw new IllegalArgumentException("The data file names no appId");
        }
        return game;
    }

    /** Reads the data file bundled with the stand-in, {@link #BUNDLED_RESOURCE}. */
    public static TestGame bundled() {
        try (InputStream in = TestGame.class.getResourceAsStream(BUNDLED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(BUNDLED_RESOURCE + " is not on the class path");
            }
            return read(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The ad unit with this id, or null. */
    public AdUnit adUnit(String adUnitId) {
        for (AdUnit adUnit : adUnits) {
            if (adUnit.id.equals(adUnitId)) {
                return adUnit;
            }
        }
        return null;
    }

    /** The answer to /v1/initialize: every host name is {@code baseUrl}, the stand-in itself. */
    public Sdk.InitializationResponse initializationResponse(String baseUrl) {
        Sdk.InitializationResponse.Builder response = Sdk.InitializationResponse.newBuilder()
                .setHostNames(Sdk.HostNames.newBuilder()
                        .setWaterfallInstantiationHostname(baseUrl)
                        .setTrackingHostname(baseUrl)
                        .setDiagnosticEventHostname(baseUrl)
                        .setS2SHostname(baseUrl))
                .setSdkConfiguration(Sdk.InitializationResponse.SdkConfiguration.newBuilder()
                        .setInitializationDelayInMilliseconds(sdkConfiguration.initializationDelayInMilliseconds)
                        .setHeaderBiddingTokenFetchTimeoutInMilliseconds(sdkConfiguration.headerBiddingTokenFetchTimeoutInMilliseconds)
                        .setDiagnosticsEnabled(sdkConfiguration.diagnosticsEnabled)
                        .setHttpMaxNumRetries(sdkConfiguration.httpMaxNumRetries)
                        .setMaximumLoadAttemptsPerAdUnitIdCount(sdkConfiguration.maximumLoadAttemptsPerAdUnitIdCount)
                        .setMaximumLoadAttemptsTimeframeInMilliseconds(sdkConfiguration.maximumLoadAttemptsTimeframeInMilliseconds)
                        .setAnrMonitorEnabled(sdkConfiguration.anrMonitorEnabled)
                        .setAnrReportingEnabled(sdkConfiguration.anrReportingEnabled));
        for (Network network : networks) {
            response.addAdapterClass(Sdk.InitializationResponse.AdapterClass.newBuilder()
                    .setAdnetworkName(Enums.AdNetworkName.valueOf(network.network))
                    .setUsageType(Enums.UsageType.valueOf(network.usageType))
                    .putAllInitParameters(network.initParameters));
        }
        return response.build();
    }

    /** The answer to /v1/waterfall for this ad unit, with a fresh instance id; null if the game has no such ad unit. */
    public Sdk.ConfigurationResponse configurationResponse(String adUnitId) {
        AdUnit adUnit = adUnit(adUnitId);
        if (adUnit == null) {
            return null;
        }
        Sdk.ConfigurationResponse.Waterfall.Builder waterfall = Sdk.ConfigurationResponse.Waterfall.newBuilder()
                .setWaterfallId(adUnit.waterfallId);
        for (LineItem item : adUnit.lineItems) {
            waterfall.addLineItems(Sdk.ConfigurationResponse.LineItem.newBuilder()
                    .setLineItemId(item.lineItemId)
                    .setLineItemName(item.name)
                    .setAdNetwork(Enums.AdNetworkName.valueOf(item.network))
                    .setLineItemUsageType(Enums.UsageType.valueOf(item.usageType))
                    .putAllItemParameters(item.parameters)
                    .setPubRevPerImpressionInMicros(item.pubRevPerImpressionInMicros)
                    .setPubRevCurrency(item.currency)
                    .setPubRevAccuracy(Enums.PubRevAccuracy.valueOf(item.accuracy))
                    .setLineItemPriorityType(Enums.LineItemPriority.valueOf(item.priority))
                    .setLoadTimeoutInMilliseconds(item.loadTimeoutInMilliseconds));
        }
        Sdk.ConfigurationResponse.AdUnit.Builder unit = Sdk.ConfigurationResponse.AdUnit.newBuilder()
                .setAdUnitFormat(Enums.AdUnitFormat.valueOf(adUnit.format))
                .setAdUnitName(adUnit.name)
                .setWaterfall(waterfall);
        if (adUnit.bannerRefreshRateInMilliseconds != 0) {
            unit.setAdUnitFormatInformation(Sdk.ConfigurationResponse.AdUnit.AdUnitFormatInformation.newBuilder()
                    .setBannerInformation(Sdk.ConfigurationResponse.AdUnit.AdUnitFormatInformation.BannerInformation.newBuilder()
                            .setRefreshRateInMilliseconds(adUnit.bannerRefreshRateInMilliseconds)));
        }
        return Sdk.ConfigurationResponse.newBuilder()
                .setAdUnit(unit)
                .setInstanceId(UUID.randomUUID().toString())
                .setIsoCountryCode(isoCountryCode)
                .setEnableImpressionReporting(true)
                .build();
    }
}
