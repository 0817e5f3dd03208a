package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad unit's waterfall: its line items, in the order they are tried.
 */
public class Waterfall {
    /**
     * The waterfall id.
     */
    public final String name;
    public final List<LineItem> lineItems;

    public Waterfall(WaterfallBuilder builder) {
        name = builder.waterfallId;
        lineItems = new ArrayList<>(builder.lineItems);
    }

    public static class WaterfallBuilder {
        public String waterfallId;
        public final List<LineItem> lineItems = new ArrayList<>();
    }
}
