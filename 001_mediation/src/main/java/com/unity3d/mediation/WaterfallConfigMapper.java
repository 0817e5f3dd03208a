/*
 * Converts an Instantiation Service configuration response into the Waterfall used by the
 * waterfall service. build starts from a fresh builder on each call, copies the waterfall id, then
 * adds one LineItem per response line item in the response's order. Each item carries over
 * network, revenue fields, name, priority, usage type, item parameters and load timeout. A null
 * response yields a waterfall with a null id and no line items.
 */
package com.unity3d.mediation;

import static com.unity3d.mediation.ad.AdUtils.toAdNetwork;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationResponse;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>This class is responsible for mapping {@link ConfigurationResponse} generated in Instantiation
 * Service to a data class in an appropriate format acceptable by a Waterfall Service
 */
public class WaterfallConfigMapper {

    public final ConfigurationResponse configurationResponse;
    /**
     * Replaced on every build call, so it only ever reflects the latest build; the one made in the
     * constructor is discarded by the first build.
     */
    public Waterfall.WaterfallBuilder waterfallBuilder;

    /**
     * Default constructor
     *
     * @param configurationResponse - the response from Instantiation Service that includes Waterfall
     *                              configuration
     */
    public WaterfallConfigMapper(ConfigurationResponse configurationResponse) {
        this.configurationResponse = configurationResponse;
        this.waterfallBuilder = new Waterfall.WaterfallBuilder();
    }

    /**
     * The main method that maps {@link ConfigurationResponse} to a {@link Waterfall}. All
     * {@link ConfigurationResponse.LineItem} items are mapped to {@link LineItem} objects.
     *
     * @return the mapped waterfall
     */
    public Waterfall build() {
        // A fresh builder keeps repeated build calls from accumulating line items from earlier
        // runs.
        waterfallBuilder = new Waterfall.WaterfallBuilder();
        String waterfallId = null;
        ConfigurationResponse.Waterfall waterfall;
        // Assignment inside the condition lets the waterfall be read only after the response
        // itself has been checked for null.
        if (configurationResponse != null && (waterfall = configurationResponse.getAdUnit()
            .getWaterfall()) != null) {
            waterfallId = waterfall.getWaterfallId();
        }
        waterfallBuilder.waterfallId = waterfallId;
        waterfallBuilder.lineItems.addAll(extractLineItems());
        return new Waterfall(waterfallBuilder);
    }

    private List<LineItem> extractLineItems() {
        List<LineItem> lineItems = new ArrayList<>();
        ConfigurationResponse.AdUnit adUnit;
        if (configurationResponse != null && (adUnit = configurationResponse.getAdUnit())
            != null) {
            // Line items are added in the order the response lists them.
            for (ConfigurationResponse.LineItem lineItem : adUnit.getWaterfall().getLineItemsList()) {
                LineItem.Builder lineItemBuilder = new LineItem.Builder();

                if (configurationResponse != null) {
                    lineItemBuilder.lineItemId = lineItem.getLineItemId();
                    // Converts the response's network name into the adapter-side AdNetwork used by
                    // the loaders.
                    lineItemBuilder.network = toAdNetwork(lineItem.getAdNetwork());
                    lineItemBuilder.publisherRevenue = lineItem.getPubRev();
                    lineItemBuilder.publisherRevenuePerImpressionInMicros = lineItem.getPubRevPerImpressionInMicros();
                    lineItemBuilder.currency = lineItem.getPubRevCurrency();
                    lineItemBuilder.revenueAccuracy = lineItem.getPubRevAccuracy();
                    lineItemBuilder.lineItemName = lineItem.getLineItemName();
                    lineItemBuilder.priority = lineItem.getLineItemPriorityType();
                    lineItemBuilder.usageType = lineItem.getLineItemUsageType();

                    Map<String, String> itemParamsMap = lineItem.getItemParametersMap();
                    // The per-item parameters become the builder's values, which reach the adapter
                    // as its input parameters.
                    lineItemBuilder.values.putAll(itemParamsMap);

                    long loadTimeoutMs = lineItem.getLoadTimeoutInMilliseconds();
                    // Zero means the response gave no timeout, so 30000 ms is used; for example
                    // 5000 stays 5000 and 0 becomes 30000, and any other value, including a
                    // negative one, is kept as given.
                    if (loadTimeoutMs != 0) {
                        lineItemBuilder.timeoutMillis = loadTimeoutMs;
                    } else {
                        lineItemBuilder.timeoutMillis = 30000L;
                    }
                }
                lineItems.add(new LineItem(lineItemBuilder));
            }
        }
        return lineItems;
    }
}
