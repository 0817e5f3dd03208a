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

public final class LineItemEvent extends GeneratedMessageLite<LineItemEvent, LineItemEvent.Builder> implements
        MessageLiteOrBuilder {
    private static final LineItemEvent DEFAULT_INSTANCE;
    public static final int CONFIGURATION_RESPONSE_INSTANCE_ID_FIELD_NUMBER = 1;
    private String configurationResponseInstanceId_;
    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    public static final int AD_UNIT_ID_FIELD_NUMBER = 4;
    private String adUnitId_;
    public static final int WATERFALL_ID_FIELD_NUMBER = 5;
    private String waterfallId_;
    public static final int LINE_ITEM_ID_FIELD_NUMBER = 6;
    private String lineItemId_;
    public static final int AD_NETWORK_ID_FIELD_NUMBER = 7;
    private String adNetworkId_;
    public static final int ACTION_FIELD_NUMBER = 8;
    private int action_;
    public static final int CONFIG_VERSION_FIELD_NUMBER = 9;
    private String configVersion_;
    public static final int ID_FIELD_NUMBER = 10;
    private String id_;
    public static final int TIMESTAMP_FIELD_NUMBER = 11;
    private Timestamp timestamp_;
    public static final int SESSION_ID_FIELD_NUMBER = 12;
    private String sessionId_;
    public static final int SDK_VERSION_FIELD_NUMBER = 13;
    private String sdkVersion_;
    public static final int LOAD_CALL_ID_FIELD_NUMBER = 14;
    private String loadCallId_;
    public static final int USAGE_TYPE_FIELD_NUMBER = 15;
    private int usageType_;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 16;
    private String installationId_;
    public static final int AB_VARIANT_ID_FIELD_NUMBER = 17;
    private String abVariantId_;
    public static final int WATERFALL_LOAD_COUNT_FIELD_NUMBER = 18;
    private long waterfallLoadCount_;
    public static final int APP_VERSION_FIELD_NUMBER = 19;
    private String appVersion_;

    private LineItemEvent() {
        configurationResponseInstanceId_ = "";
        appId_ = "";
        platform_ = 0;
        adUnitId_ = "";
        waterfallId_ = "";
        lineItemId_ = "";
        adNetworkId_ = "";
        action_ = 0;
        configVersion_ = "";
        id_ = "";
        sessionId_ = "";
        sdkVersion_ = "";
        loadCallId_ = "";
        usageType_ = 0;
        installationId_ = "";
        abVariantId_ = "";
        appVersion_ = "";
    }

    private void setConfigurationResponseInstanceId(String value) {
        if (value == null) throw new NullPointerException();
        configurationResponseInstanceId_ = value;
    }

    private void clearConfigurationResponseInstanceId() {
        configurationResponseInstanceId_ = getDefaultInstance().getConfigurationResponseInstanceId();
    }

    private void setConfigurationResponseInstanceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        configurationResponseInstanceId_ = value.toStringUtf8();
    }

    private void setAppId(String value) {
        if (value == null) throw new NullPointerException();
        appId_ = value;
    }

    private void clearAppId() {
        appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();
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

    private void setAdUnitId(String value) {
        if (value == null) throw new NullPointerException();
        adUnitId_ = value;
    }

    private void clearAdUnitId() {
        adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    private void setAdUnitIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        adUnitId_ = value.toStringUtf8();
    }

    private void setWaterfallId(String value) {
        if (value == null) throw new NullPointerException();
        waterfallId_ = value;
    }

    private void clearWaterfallId() {
        waterfallId_ = getDefaultInstance().getWaterfallId();
    }

    private void setWaterfallIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        waterfallId_ = value.toStringUtf8();
    }

    private void setLineItemId(String value) {
        if (value == null) throw new NullPointerException();
        lineItemId_ = value;
    }

    private void clearLineItemId() {
        lineItemId_ = getDefaultInstance().getLineItemId();
    }

    private void setLineItemIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        lineItemId_ = value.toStringUtf8();
    }

    private void setAdNetworkId(String value) {
        if (value == null) throw new NullPointerException();
        adNetworkId_ = value;
    }

    private void clearAdNetworkId() {
        adNetworkId_ = getDefaultInstance().getAdNetworkId();
    }

    private void setAdNetworkIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        adNetworkId_ = value.toStringUtf8();
    }

    private void setActionValue(int value) {
        action_ = value;
    }

    private void setAction(LineItemAction value) {
        action_ = value.getNumber();
    }

    private void clearAction() {
        action_ = 0;
    }

    private void setConfigVersion(String value) {
        if (value == null) throw new NullPointerException();
        configVersion_ = value;
    }

    private void clearConfigVersion() {
        configVersion_ = getDefaultInstance().getConfigVersion();
    }

    private void setConfigVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        configVersion_ = value.toStringUtf8();
    }

    private void setId(String value) {
        if (value == null) throw new NullPointerException();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    private void setTimestamp(Timestamp value) {
        if (value == null) throw new NullPointerException();
        timestamp_ = value;
    }

    private void mergeTimestamp(Timestamp value) {
        if (value == null) throw new NullPointerException();
        if (timestamp_ != null && timestamp_ != Timestamp.getDefaultInstance()) {
            timestamp_ = Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
            timestamp_ = value;
        }
    }

    private void clearTimestamp() {
        timestamp_ = null;
    }

    private void setSessionId(String value) {
        if (value == null) throw new NullPointerException();
        sessionId_ = value;
    }

    private void clearSessionId() {
        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();
    }

    private void setSdkVersion(String value) {
        if (value == null) throw new NullPointerException();
        sdkVersion_ = value;
    }

    private void clearSdkVersion() {
        sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        sdkVersion_ = value.toStringUtf8();
    }

    private void setLoadCallId(String value) {
        if (value == null) throw new NullPointerException();
        loadCallId_ = value;
    }

    private void clearLoadCallId() {
        loadCallId_ = getDefaultInstance().getLoadCallId();
    }

    private void setLoadCallIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        loadCallId_ = value.toStringUtf8();
    }

    private void setUsageTypeValue(int value) {
        usageType_ = value;
    }

    private void setUsageType(UsageType value) {
        usageType_ = value.getNumber();
    }

    private void clearUsageType() {
        usageType_ = 0;
    }

    private void setInstallationId(String value) {
        if (value == null) throw new NullPointerException();
        installationId_ = value;
    }

    private void clearInstallationId() {
        installationId_ = getDefaultInstance().getInstallationId();
    }

    private void setInstallationIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        installationId_ = value.toStringUtf8();
    }

    private void setAbVariantId(String value) {
        if (value == null) throw new NullPointerException();
        abVariantId_ = value;
    }

    private void clearAbVariantId() {
        abVariantId_ = getDefaultInstance().getAbVariantId();
    }

    private void setAbVariantIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        abVariantId_ = value.toStringUtf8();
    }

    private void setWaterfallLoadCount(long value) {
        waterfallLoadCount_ = value;
    }

    private void clearWaterfallLoadCount() {
        waterfallLoadCount_ = 0L;
    }

    private void setAppVersion(String value) {
        if (value == null) throw new NullPointerException();
        appVersion_ = value;
    }

    private void clearAppVersion() {
        appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        appVersion_ = value.toStringUtf8();
    }

    public static LineItemEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data
        )));
    }

    public static LineItemEvent parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        )));
    }

    public static LineItemEvent parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data
        )));
    }

    public static LineItemEvent parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        )));
    }

    public static LineItemEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data
        )));
    }

    public static LineItemEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        )));
    }

    public static LineItemEvent parseFrom(InputStream input) throws IOException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input
        )));
    }

    public static LineItemEvent parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        )));
    }

    public static LineItemEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return ((LineItemEvent) (GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input
        )));
    }

    public static LineItemEvent parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((LineItemEvent) (
                GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE,
                        input,
                        extensionRegistry
                )
        ));
    }

    public static LineItemEvent parseFrom(CodedInputStream input)
            throws IOException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input
        )));
    }

    public static LineItemEvent parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((LineItemEvent) (GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        )));
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(LineItemEvent prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static LineItemEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LineItemEvent> parser() {
        return ((Parser<LineItemEvent>) DEFAULT_INSTANCE.getParserForType());
    }


    public String getConfigurationResponseInstanceId() {
        return configurationResponseInstanceId_;
    }


    public ByteString getConfigurationResponseInstanceIdBytes() {
        return ByteString.copyFromUtf8(configurationResponseInstanceId_);
    }

    public String getAppId() {
        return appId_;
    }


    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    public int getPlatformValue() {
        return platform_;
    }

    public Platform getPlatform() {
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    public String getAdUnitId() {
        return adUnitId_;
    }


    public ByteString getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(adUnitId_);
    }

    public String getWaterfallId() {
        return waterfallId_;
    }


    public ByteString getWaterfallIdBytes() {
        return ByteString.copyFromUtf8(waterfallId_);
    }

    public String getLineItemId() {
        return lineItemId_;
    }


    public ByteString getLineItemIdBytes() {
        return ByteString.copyFromUtf8(lineItemId_);
    }

    public String getAdNetworkId() {
        return adNetworkId_;
    }


    public ByteString getAdNetworkIdBytes() {
        return ByteString.copyFromUtf8(adNetworkId_);
    }

    public int getActionValue() {
        return action_;
    }

    public LineItemAction getAction() {
        LineItemAction result = LineItemAction.forNumber(action_);
        return result == null ? LineItemAction.UNRECOGNIZED : result;
    }

    public String getConfigVersion() {
        return configVersion_;
    }


    public ByteString getConfigVersionBytes() {
        return ByteString.copyFromUtf8(configVersion_);
    }

    public String getId() {
        return id_;
    }


    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    public String getSessionId() {
        return sessionId_;
    }


    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    public String getSdkVersion() {
        return sdkVersion_;
    }


    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(sdkVersion_);
    }

    public String getLoadCallId() {
        return loadCallId_;
    }


    public ByteString getLoadCallIdBytes() {
        return ByteString.copyFromUtf8(loadCallId_);
    }

    public int getUsageTypeValue() {
        return usageType_;
    }

    public UsageType getUsageType() {
        UsageType result = UsageType.forNumber(usageType_);
        return result == null ? UsageType.UNRECOGNIZED : result;
    }

    public String getInstallationId() {
        return installationId_;
    }


    public ByteString getInstallationIdBytes() {
        return ByteString.copyFromUtf8(installationId_);
    }

    public String getAbVariantId() {
        return abVariantId_;
    }


    public ByteString getAbVariantIdBytes() {
        return ByteString.copyFromUtf8(abVariantId_);
    }

    public long getWaterfallLoadCount() {
        return waterfallLoadCount_;
    }

    public String getAppVersion() {
        return appVersion_;
    }


    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(appVersion_);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LineItemEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "configurationResponseInstanceId_",
                        "appId_",
                        "platform_",
                        "adUnitId_",
                        "waterfallId_",
                        "lineItemId_",
                        "adNetworkId_",
                        "action_",
                        "configVersion_",
                        "id_",
                        "timestamp_",
                        "sessionId_",
                        "sdkVersion_",
                        "loadCallId_",
                        "usageType_",
                        "installationId_",
                        "abVariantId_",
                        "waterfallLoadCount_",
                        "appVersion_",
                };
                String info = (
                        "\0\u0013\0\0\u0001\u0013\u0013\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f\t\u0208\n\u0208\u000b\t\f\u0208\r\u0208\u000e\u0208\u000f\f\u0010\u0208\u0011\u0208\u0012\u0002\u0013\u0208");
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LineItemEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LineItemEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<LineItemEvent> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<
            LineItemEvent, Builder> implements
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


        public Builder setLineItemId(
                String value) {
            copyOnWrite();
            instance.setLineItemId(value);
            return this;
        }


        public Builder setAdNetworkId(
                String value) {
            copyOnWrite();
            instance.setAdNetworkId(value);
            return this;
        }


        public Builder setAction(LineItemAction value) {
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


        public Builder setUsageType(UsageType value) {
            copyOnWrite();
            instance.setUsageType(value);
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

    static {
        DEFAULT_INSTANCE = new LineItemEvent();
        GeneratedMessageLite.registerDefaultInstance(
                LineItemEvent.class,
                DEFAULT_INSTANCE
        );
    }
}
