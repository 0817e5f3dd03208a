package com.unity3d.mediation.mediationadapter;

/**
 * The ad networks an adapter can target. The manager keys registered providers by this value.
 */
public enum AdNetwork {
    ADMOB,
    FACEBOOK,
    UNITY,
    MOPUB,
    ADCOLONY,
    IRONSOURCE,
    APPLOVIN,
    VUNGLE,
    MINTEGRAL,
    SNAPCHAT,
    UNKNOWN
}
