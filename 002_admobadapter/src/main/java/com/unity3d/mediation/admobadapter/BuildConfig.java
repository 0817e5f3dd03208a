package com.unity3d.mediation.admobadapter;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.unity3d.mediation.admobadapter";
    public static final String BUILD_TYPE = "release";
    public static final String ADMOB_SDK_VERSION = "20.6.0";
    public static final String VERSION_NAME = "1.1.0";
}
