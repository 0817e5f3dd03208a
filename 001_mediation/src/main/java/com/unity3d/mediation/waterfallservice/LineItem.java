/*
 * Describes one entry of an ad waterfall: the network to load, its adapter key-value settings,
 * revenue and priority data, and how long a load may take. Instances are built by filling the
 * public mutable Builder and passing it to the constructor, which copies each field into a final
 * field.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;
import java.util.Map;

public class LineItem {

    public final AdNetwork network;
    public final Map<String, String> values;
    public final long publisherRevenuePerImpressionInMicros;
    public final String currency;
    public final Enums.PubRevAccuracy revenueAccuracy;
    public final String lineItemName;
    public final Enums.LineItemPriority priority;
    public final Enums.UsageType usageType;
    public final String lineItemId;
    public final long timeoutMillis; // Loading timeout in milliseconds

    public LineItem(Builder b) {
        lineItemId = b.lineItemId;
        network = b.network;
        // Copies the builder's map, so later edits to the builder do not change this line item;
        // the copied map itself stays mutable.
        values = new HashMap<>(b.values);
        publisherRevenuePerImpressionInMicros = b.publisherRevenuePerImpressionInMicros;
        currency = b.currency;
        revenueAccuracy = b.revenueAccuracy;
        lineItemName = b.lineItemName;
        priority = b.priority;
        usageType = b.usageType;
        timeoutMillis = b.timeoutMillis;
    }

    public static class Builder {
        public String lineItemId = "";
        public AdNetwork network = AdNetwork.UNKNOWN;
        public Map<String, String> values = new HashMap<>();
        public long publisherRevenue;
        public long publisherRevenuePerImpressionInMicros;
        public String currency = "";
        /**
         * Starts as null, like priority, while the other reference fields start as empty strings
         * or UNKNOWN values.
         */
        public Enums.PubRevAccuracy revenueAccuracy;
        public String lineItemName = "";
        public Enums.LineItemPriority priority;
        public Enums.UsageType usageType = Enums.UsageType.UNKNOWN_USAGE_TYPE;
        public long timeoutMillis = 30000; // 30 seconds
    }
}
