package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Impression data.
 */
public class ImpressionData {
    /**
     * This object is the only storage. Every getter reads back from it, and getJsonRepresentation
     * exposes this same instance.
     */
    @NonNull
    public final JSONObject json;

    /**
     * A null string field removes its key, so the matching getter returns null. A NaN or infinite
     * revenue double makes put throw JSONException.
     */
    public ImpressionData(ImpressionDataBuilder builder) throws JSONException {
        this.json = new JSONObject();
        json.put("timestamp", builder.timestamp);
        json.put("ad_unit_id", builder.adUnitId);
        json.put("ad_unit_name", builder.adUnitName);
        json.put("ad_unit_format", builder.adUnitFormat);
        json.put("impression_id", builder.impressionId);
        json.put("currency", builder.currency);
        json.put("revenue_accuracy", builder.revenueAccuracy);
        json.put("publisher_revenue_per_impression", builder.publisherRevenuePerImpression);
        json.put("publisher_revenue_per_impression_in_micros", builder.publisherRevenuePerImpressionInMicros);
        json.put("ad_source_name", builder.adSourceName);
        json.put("ad_source_instance", builder.adSourceInstance);
        json.put("app_version", builder.appVersion);
        json.put("line_item_id", builder.lineItemId);
        json.put("line_item_name", builder.lineItemName);
        json.put("line_item_priority", builder.lineItemPriority);
        json.put("country", builder.country);
        json.put("load_response_id", builder.loadResponseId);
    }

    /**
     * Gets impression ad unit timestamp
     *
     * @return Impression timestamp.
     */
    @Nullable
    public String getTimestamp() {
        // Getters pass null as the fallback, so an absent key returns null instead of an empty
        // string.
        return json.optString("timestamp", null);
    }

    /**
     * Gets ad unit name
     *
     * @return Ad unit name if set.
     */
    @Nullable
    public String getAdUnitName() {
        return json.optString("ad_unit_name", null);
    }

    /**
     * Gets ad unit id.
     *
     * @return Ad unit ID.
     */
    @Nullable
    public String getAdUnitId() {
        return json.optString("ad_unit_id", null);
    }

    /**
     * Gets ad unit format.
     *
     * @return ad unit format.
     */
    @Nullable
    public String getAdUnitFormat() {
        return json.optString("ad_unit_format", null);
    }

    /**
     * Gets Mediation Impression ID.
     *
     * @return Mediation impression ID.
     */
    @Nullable
    public String getImpressionId() {
        return json.optString("impression_id", null);
    }

    /**
     * Gets currency.
     *
     * @return Currency.
     */
    @Nullable
    public String getCurrency() {
        return json.optString("currency", null);
    }

    /**
     * Gets revenue accuracy.
     *
     * @return Revenue accuracy.
     */
    @Nullable
    public String getRevenueAccuracy() {
        return json.optString("revenue_accuracy", null);
    }

    /**
     * Gets revenue per impression in double.
     *
     * @return Revenue per impression.
     */
    public double getPublisherRevenuePerImpression() {
        // The key is always written from a primitive, so an unset builder value reads back as 0.0.
        return json.optDouble("publisher_revenue_per_impression");
    }

    /**
     * Gets revenue per impression in micros.
     *
     * @return Revenue per impression in micros.
     */
    public long getPublisherRevenuePerImpressionInMicros() {
        // An unset builder value reads back as 0.
        return json.optLong("publisher_revenue_per_impression_in_micros");
    }

    /**
     * Gets ad source name.
     *
     * @return Ad source name.
     */
    @Nullable
    public String getAdSourceName() {
        return json.optString("ad_source_name", null);
    }

    /**
     * Gets ad source instance ID.
     *
     * @return Ad source instance.
     */
    @Nullable
    public String getAdSourceInstance() {
        return json.optString("ad_source_instance", null);
    }

    /**
     * Gets unity mediation App version.
     *
     * @return Unity Mediation App version if present.
     */
    @Nullable
    public String getAppVersion() {
        return json.optString("app_version", null);
    }

    /**
     * Gets unity mediation lineItem ID.
     *
     * @return Unity Mediation lineItem ID if present.
     */
    @Nullable
    public String getLineItemId() {
        return json.optString("line_item_id", null);
    }

    /**
     * Gets unity mediation lineItem name.
     *
     * @return Unity Mediation lineItem name if present.
     */
    @Nullable
    public String getLineItemName() {
        return json.optString("line_item_name", null);
    }

    /**
     * Gets Mediation lineItem Priority.
     *
     * @return Mediation lineItem Priority if present.
     */
    @Nullable
    public String getLineItemPriority() {
        return json.optString("line_item_priority", null);
    }

    /**
     * Gets Mediation Impression Country.
     *
     * @return Country if available.
     */
    @Nullable
    public String getCountry() {
        return json.optString("country", null);
    }

    /**
     * Gets Load response ID.
     *
     * @return Load response ID.
     */
    @Nullable
    public String getLoadResponseId() {
        return json.optString("load_response_id", null);
    }

    /**
     * Impression Data in json format.
     *
     * @return Impression data as JSON.
     */
    @NonNull
    public JSONObject getJsonRepresentation() {
        return this.json;
    }

    /**
     * Fields are set directly. Only adUnitFormat has a setter, which converts the enum into a
     * label.
     */
    public static class ImpressionDataBuilder {
        public String timestamp;
        public String adUnitId;
        public String adUnitName;
        public String adUnitFormat;
        public String impressionId;
        public String currency;
        public String revenueAccuracy;
        public double publisherRevenuePerImpression;
        public long publisherRevenuePerImpressionInMicros;
        public String adSourceName;
        public String adSourceInstance;
        public String appVersion;
        public String lineItemId;
        public String lineItemName;
        public String lineItemPriority;
        public String country;
        public String loadResponseId;

        public ImpressionDataBuilder setAdUnitFormat(Enums.AdUnitFormat adUnitFormat) {
            switch (adUnitFormat) {
                case REWARDED:
                    this.adUnitFormat = "REWARDED";
                    break;
                case INTERSTITIAL:
                    this.adUnitFormat = "INTERSTITIAL";
                    break;
                case BANNER:
                    this.adUnitFormat = "BANNER";
                    break;
                default:
                    this.adUnitFormat = "UNKNOWN";
                    break;
            }
            return this;
        }

        /**
         * This returns null instead of throwing when the JSON cannot be built, for example for a
         * NaN revenue. Callers must accept a null result.
         */
        public ImpressionData build() {
            try {
                return new ImpressionData(this);
            } catch (JSONException e) {
                Logger.info(e.toString() + e);
                return null;
            }
        }
    }
}
