package com.unity3d.mediation.ironsourceadapter.ironsource;

public class IronSourceKeys {
    public static final String APP_ID_KEY = "appKey";
    public static final String INSTANCE_ID_KEY = "instanceId";
    /**
     * These strings pass through Boolean.parseBoolean for GDPR, and for CCPA are negated into the
     * do_not_sell value.
     */
    public static final String CONSENT_ACCEPTED = "true";
    public static final String CONSENT_DENIED = "false";
    public static final String ADM_KEY = "adm";
    /**
     * Used when the configuration has no instanceId. An empty instanceId does not trigger it.
     */
    public static final String DEFAULT_INSTANCE_ID = "0";

    private IronSourceKeys() {
    }
}
