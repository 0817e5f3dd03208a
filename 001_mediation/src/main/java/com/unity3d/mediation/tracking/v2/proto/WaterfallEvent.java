package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class WaterfallEvent extends
        GeneratedMessageLite<
                WaterfallEvent,
                WaterfallEvent.Builder> implements
        MessageLiteOrBuilder {
    private WaterfallEvent() {
        configurationResponseInstanceId_ = "";
        appId_ = "";
        platform_ = 0;
        adUnitId_ = "";
        waterfallId_ = "";
        action_ = 0;
        configVersion_ = "";
        id_ = "";
        sessionId_ = "";
        sdkVersion_ = "";
        loadCallId_ = "";
        installationId_ = "";
        abVariantId_ = "";
        appVersion_ = "";
    }
    public static final int CONFIGURATION_RESPONSE_INSTANCE_ID_FIELD_NUMBER = 1;
    private String configurationResponseInstanceId_;

    public String getConfigurationResponseInstanceId() {
        return configurationResponseInstanceId_;
    }

    public ByteString
        getConfigurationResponseInstanceIdBytes() {
        return ByteString.copyFromUtf8(configurationResponseInstanceId_);
    }

    private void setConfigurationResponseInstanceId(
            String value) {
        value.getClass();

        configurationResponseInstanceId_ = value;
    }

    private void clearConfigurationResponseInstanceId() {

        configurationResponseInstanceId_ = getDefaultInstance().getConfigurationResponseInstanceId();
    }

    private void setConfigurationResponseInstanceIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        configurationResponseInstanceId_ = value.toStringUtf8();

    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_;

    public String getAppId() {
        return appId_;
    }

    public ByteString
        getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    private void setAppId(
            String value) {
        value.getClass();

        appId_ = value;
    }

    private void clearAppId() {

        appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    public int getPlatformValue() {
        return platform_;
    }

    public Platform getPlatform() {
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    private void setPlatformValue(int value) {
        platform_ = value;
    }

    private void setPlatform(Platform value) {
        platform_ = value.getNumber();

    }

    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int AD_UNIT_ID_FIELD_NUMBER = 4;
    private String adUnitId_;

    public String getAdUnitId() {
        return adUnitId_;
    }

    public ByteString
        getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(adUnitId_);
    }

    private void setAdUnitId(
            String value) {
        value.getClass();

        adUnitId_ = value;
    }

    private void clearAdUnitId() {

        adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    private void setAdUnitIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        adUnitId_ = value.toStringUtf8();

    }

    public static final int WATERFALL_ID_FIELD_NUMBER = 5;
    private String waterfallId_;

    public String getWaterfallId() {
        return waterfallId_;
    }

    public ByteString
        getWaterfallIdBytes() {
        return ByteString.copyFromUtf8(waterfallId_);
    }

    private void setWaterfallId(
            String value) {
        value.getClass();

        waterfallId_ = value;
    }

    private void clearWaterfallId() {

        waterfallId_ = getDefaultInstance().getWaterfallId();
    }

    private void setWaterfallIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        waterfallId_ = value.toStringUtf8();

    }

    public static final int ACTION_FIELD_NUMBER = 6;
    private int action_;

    public int getActionValue() {
        return action_;
    }

    public WaterfallAction getAction() {
        WaterfallAction result = WaterfallAction.forNumber(action_);
        return result == null ? WaterfallAction.UNRECOGNIZED : result;
    }

    private void setActionValue(int value) {
        action_ = value;
    }

    private void setAction(WaterfallAction value) {
        action_ = value.getNumber();

    }

    private void clearAction() {

        action_ = 0;
    }

    public static final int CONFIG_VERSION_FIELD_NUMBER = 7;
    private String configVersion_;

    public String getConfigVersion() {
        return configVersion_;
    }

    public ByteString
        getConfigVersionBytes() {
        return ByteString.copyFromUtf8(configVersion_);
    }

    private void setConfigVersion(
            String value) {
        value.getClass();

        configVersion_ = value;
    }

    private void clearConfigVersion() {

        configVersion_ = getDefaultInstance().getConfigVersion();
    }

    private void setConfigVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        configVersion_ = value.toStringUtf8();

    }

    public static final int ID_FIELD_NUMBER = 8;
    private String id_;

    public String getId() {
        return id_;
    }

    public ByteString
        getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 9;
    private Timestamp timestamp_;

    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        timestamp_ = value;

    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (timestamp_ != null &&
                timestamp_ != Timestamp.getDefaultInstance()) {
            timestamp_ =
                    Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
            timestamp_ = value;
        }

    }

    private void clearTimestamp() {  timestamp_ = null;

    }

    public static final int SESSION_ID_FIELD_NUMBER = 10;
    private String sessionId_;

    public String getSessionId() {
        return sessionId_;
    }

    public ByteString
        getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }

    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int SDK_VERSION_FIELD_NUMBER = 11;
    private String sdkVersion_;

    public String getSdkVersion() {
        return sdkVersion_;
    }

    public ByteString
        getSdkVersionBytes() {
        return ByteString.copyFromUtf8(sdkVersion_);
    }

    private void setSdkVersion(
            String value) {
        value.getClass();

        sdkVersion_ = value;
    }

    private void clearSdkVersion() {

        sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sdkVersion_ = value.toStringUtf8();

    }

    public static final int LOAD_CALL_ID_FIELD_NUMBER = 12;
    private String loadCallId_;

    public String getLoadCallId() {
        return loadCallId_;
    }

    public ByteString
        getLoadCallIdBytes() {
        return ByteString.copyFromUtf8(loadCallId_);
    }

    private void setLoadCallId(
            String value) {
        value.getClass();

        loadCallId_ = value;
    }

    private void clearLoadCallId() {

        loadCallId_ = getDefaultInstance().getLoadCallId();
    }

    private void setLoadCallIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        loadCallId_ = value.toStringUtf8();

    }

    public static final int INSTALLATION_ID_FIELD_NUMBER = 13;
    private String installationId_;

    public String getInstallationId() {
        return installationId_;
    }

    public ByteString
        getInstallationIdBytes() {
        return ByteString.copyFromUtf8(installationId_);
    }

    private void setInstallationId(
            String value) {
        value.getClass();

        installationId_ = value;
    }

    private void clearInstallationId() {

        installationId_ = getDefaultInstance().getInstallationId();
    }

    private void setInstallationIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        installationId_ = value.toStringUtf8();

    }

    public static final int AB_VARIANT_ID_FIELD_NUMBER = 14;
    private String abVariantId_;

    public String getAbVariantId() {
        return abVariantId_;
    }

    public ByteString
        getAbVariantIdBytes() {
        return ByteString.copyFromUtf8(abVariantId_);
    }

    private void setAbVariantId(
            String value) {
        value.getClass();

        abVariantId_ = value;
    }

    private void clearAbVariantId() {

        abVariantId_ = getDefaultInstance().getAbVariantId();
    }

    private void setAbVariantIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        abVariantId_ = value.toStringUtf8();

    }

    public static final int WATERFALL_LOAD_COUNT_FIELD_NUMBER = 15;
    private long waterfallLoadCount_;

    public long getWaterfallLoadCount() {
        return waterfallLoadCount_;
    }

    private void setWaterfallLoadCount(long value) {

        waterfallLoadCount_ = value;
    }

    private void clearWaterfallLoadCount() {

        waterfallLoadCount_ = 0L;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 16;
    private String appVersion_;

    public String getAppVersion() {
        return appVersion_;
    }

    public ByteString
        getAppVersionBytes() {
        return ByteString.copyFromUtf8(appVersion_);
    }

    private void setAppVersion(
            String value) {
        value.getClass();

        appVersion_ = value;
    }

    private void clearAppVersion() {

        appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appVersion_ = value.toStringUtf8();

    }

    public static WaterfallEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WaterfallEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WaterfallEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WaterfallEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WaterfallEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WaterfallEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WaterfallEvent parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WaterfallEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WaterfallEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WaterfallEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WaterfallEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WaterfallEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WaterfallEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WaterfallEvent, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setConfigurationResponseInstanceId(
                String value) {
            copyOnWrite();
            instance.setConfigurationResponseInstanceId(value);
            return this;
        }

        public Builder setAppId(
                String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        public Builder setPlatform(Platform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        public Builder setAdUnitId(
                String value) {
            copyOnWrite();
            instance.setAdUnitId(value);
            return this;
        }

        public Builder setWaterfallId(
                String value) {
            copyOnWrite();
            instance.setWaterfallId(value);
            return this;
        }

        public Builder setAction(WaterfallAction value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public Builder setConfigVersion(
                String value) {
            copyOnWrite();
            instance.setConfigVersion(value);
            return this;
        }

        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setTimestamp(Timestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setSdkVersion(
                String value) {
            copyOnWrite();
            instance.setSdkVersion(value);
            return this;
        }

        public Builder setLoadCallId(
                String value) {
            copyOnWrite();
            instance.setLoadCallId(value);
            return this;
        }

        public Builder setInstallationId(
                String value) {
            copyOnWrite();
            instance.setInstallationId(value);
            return this;
        }

        public Builder setAbVariantId(
                String value) {
            copyOnWrite();
            instance.setAbVariantId(value);
            return this;
        }

        public Builder setWaterfallLoadCount(long value) {
            copyOnWrite();
            instance.setWaterfallLoadCount(value);
            return this;
        }

        public Builder setAppVersion(
                String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WaterfallEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "configurationResponseInstanceId_",
                        "appId_",
                        "platform_",
                        "adUnitId_",
                        "waterfallId_",
                        "action_",
                        "configVersion_",
                        "id_",
                        "timestamp_",
                        "sessionId_",
                        "sdkVersion_",
                        "loadCallId_",
                        "installationId_",
                        "abVariantId_",
                        "waterfallLoadCount_",
                        "appVersion_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\u0208\u0005\u0208\u0006\f\u0007\u0208\b\u0208\t\t\n\u0208" +
                                "\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0002\u0010\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<WaterfallEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (WaterfallEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<WaterfallEvent>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WaterfallEvent DEFAULT_INSTANCE;
    static {
        WaterfallEvent defaultInstance = new WaterfallEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                WaterfallEvent.class, defaultInstance);
    }

    public static WaterfallEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WaterfallEvent> PARSER;

    public static Parser<WaterfallEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
