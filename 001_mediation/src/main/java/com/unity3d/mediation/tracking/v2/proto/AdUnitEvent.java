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

/* 
 * Represents an ad unit tracking event.
 */
public final class AdUnitEvent extends GeneratedMessageLite<AdUnitEvent, AdUnitEvent.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int APP_ID_FIELD_NUMBER = 1;
    public static final int APP_VERSION_FIELD_NUMBER = 11;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    private static volatile Parser<AdUnitEvent> PARSER = null;
    public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
    private static final AdUnitEvent DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 10;
    public static final int LOAD_CALL_ID_FIELD_NUMBER = 9;
    public static final int SDK_VERSION_FIELD_NUMBER = 8;
    public static final int SESSION_ID_FIELD_NUMBER = 7;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private String appId_ = "";
    private int platform_;
    private String adUnitId_ = "";
    private int action_;
    private String id_ = "";
    private Timestamp timestamp_;
    private String sessionId_ = "";
    private String sdkVersion_ = "";
    private String loadCallId_ = "";
    private String installationId_ = "";
    private String appVersion_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AdUnitEvent, Builder> implements MessageLiteOrBuilder {
        public Builder setAppId(String str) {
            copyOnWrite();
            this.instance.setAppId(str);
            return this;
        }

        public Builder setPlatform(Platform platform) {
            copyOnWrite();
            this.instance.setPlatform(platform);
            return this;
        }

        public Builder setAdUnitId(String str) {
            copyOnWrite();
            this.instance.setAdUnitId(str);
            return this;
        }

        public Builder setAction(AdUnitAction adUnitAction) {
            copyOnWrite();
            this.instance.setAction(adUnitAction);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            this.instance.setId(str);
            return this;
        }

        public Builder setTimestamp(Timestamp timestamp) {
            copyOnWrite();
            this.instance.setTimestamp(timestamp);
            return this;
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            this.instance.setSessionId(str);
            return this;
        }

        public Builder setSdkVersion(String str) {
            copyOnWrite();
            this.instance.setSdkVersion(str);
            return this;
        }

        public Builder setLoadCallId(String str) {
            copyOnWrite();
            this.instance.setLoadCallId(str);
            return this;
        }

        public Builder setInstallationId(String str) {
            copyOnWrite();
            this.instance.setInstallationId(str);
            return this;
        }

        public Builder setAppVersion(String str) {
            copyOnWrite();
            this.instance.setAppVersion(str);
            return this;
        }

        public Builder() {
            super(AdUnitEvent.DEFAULT_INSTANCE);
        }
    }

    private AdUnitEvent() {
    }

    private void setAppId(String str) {
        str.getClass();
        this.appId_ = str;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appId_ = byteString.toStringUtf8();
    }

    private void setPlatformValue(int i) {
        this.platform_ = i;
    }

    private void setPlatform(Platform platform) {
        this.platform_ = platform.getNumber();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void setAdUnitId(String str) {
        str.getClass();
        this.adUnitId_ = str;
    }

    private void clearAdUnitId() {
        this.adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    private void setAdUnitIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.adUnitId_ = byteString.toStringUtf8();
    }

    private void setActionValue(int i) {
        this.action_ = i;
    }

    private void setAction(AdUnitAction adUnitAction) {
        this.action_ = adUnitAction.getNumber();
    }

    private void clearAction() {
        this.action_ = 0;
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
    }

    private void mergeTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.timestamp_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.timestamp_ = timestamp;
        } else {
            this.timestamp_ = ((Timestamp.Builder) Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp)).buildPartial();
        }
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void setSdkVersion(String str) {
        str.getClass();
        this.sdkVersion_ = str;
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sdkVersion_ = byteString.toStringUtf8();
    }

    private void setLoadCallId(String str) {
        str.getClass();
        this.loadCallId_ = str;
    }

    private void clearLoadCallId() {
        this.loadCallId_ = getDefaultInstance().getLoadCallId();
    }

    private void setLoadCallIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.loadCallId_ = byteString.toStringUtf8();
    }

    private void setInstallationId(String str) {
        str.getClass();
        this.installationId_ = str;
    }

    private void clearInstallationId() {
        this.installationId_ = getDefaultInstance().getInstallationId();
    }

    private void setInstallationIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.installationId_ = byteString.toStringUtf8();
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appVersion_ = byteString.toStringUtf8();
    }

    public static AdUnitEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AdUnitEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AdUnitEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdUnitEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AdUnitEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AdUnitEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AdUnitEvent parseFrom(InputStream inputStream) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdUnitEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdUnitEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdUnitEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdUnitEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AdUnitEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AdUnitEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdUnitEvent adUnitEvent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(adUnitEvent);
    }

    public static AdUnitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdUnitEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdUnitEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\f\u0005\u0208\u0006\t\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208", new Object[]{"appId_", "platform_", "adUnitId_", "action_", "id_", "timestamp_", "sessionId_", "sdkVersion_", "loadCallId_", "installationId_", "appVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdUnitEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AdUnitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppId() {
        return this.appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    public Platform getPlatform() {
        Platform forNumber = Platform.forNumber(this.platform_);
        return forNumber == null ? Platform.UNRECOGNIZED : forNumber;
    }

    public String getAdUnitId() {
        return this.adUnitId_;
    }

    public ByteString getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(this.adUnitId_);
    }

    public int getActionValue() {
        return this.action_;
    }

    public AdUnitAction getAction() {
        AdUnitAction forNumber = AdUnitAction.forNumber(this.action_);
        return forNumber == null ? AdUnitAction.UNRECOGNIZED : forNumber;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean hasTimestamp() {
        return this.timestamp_ != null;
    }

    public Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    public String getLoadCallId() {
        return this.loadCallId_;
    }

    public ByteString getLoadCallIdBytes() {
        return ByteString.copyFromUtf8(this.loadCallId_);
    }

    public String getInstallationId() {
        return this.installationId_;
    }

    public ByteString getInstallationIdBytes() {
        return ByteString.copyFromUtf8(this.installationId_);
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    static {
        AdUnitEvent adUnitEvent = new AdUnitEvent();
        DEFAULT_INSTANCE = adUnitEvent;
        GeneratedMessageLite.registerDefaultInstance(AdUnitEvent.class, adUnitEvent);
    }
}
