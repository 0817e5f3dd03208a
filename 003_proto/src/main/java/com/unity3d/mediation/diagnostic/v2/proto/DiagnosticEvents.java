package com.unity3d.mediation.diagnostic.v2.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.unity3d.mediation.tracking.v2.proto.Enums;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class DiagnosticEvents {
    private DiagnosticEvents() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface DiagnosticsEventOrBuilder extends MessageOrBuilder {
        int getPlatformValue();

        Enums.Platform getPlatform();

        boolean hasDeviceInfo();

        DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDeviceInfo();

        DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder getDeviceInfoOrBuilder();

        boolean getMadeWithUnity();

        String getSdkVersion();

        ByteString getSdkVersionBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getId();

        ByteString getIdBytes();

        String getAdUnitId();

        ByteString getAdUnitIdBytes();

        int getEventTypeValue();

        Metrics.EventType getEventType();

        boolean hasTimestamp();

        Timestamp getTimestamp();

        TimestampOrBuilder getTimestampOrBuilder();

        int getStringTagsCount();

        boolean containsStringTags(String key);

        @Deprecated
        Map<String, String> getStringTags();

        Map<String, String> getStringTagsMap();

        String getStringTagsOrDefault(String key, String defaultValue);

        String getStringTagsOrThrow(String key);

        int getIntTagsCount();

        boolean containsIntTags(String key);

        @Deprecated
        Map<String, Integer> getIntTags();

        Map<String, Integer> getIntTagsMap();

        int getIntTagsOrDefault(String key, int defaultValue);

        int getIntTagsOrThrow(String key);

        String getConfigurationResponseInstanceId();

        ByteString getConfigurationResponseInstanceIdBytes();

        String getSessionId();

        ByteString getSessionIdBytes();
    }

    public static final class DiagnosticsEvent extends GeneratedMessageV3 implements DiagnosticsEventOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PLATFORM_FIELD_NUMBER = 1;
        public static final int DEVICE_INFO_FIELD_NUMBER = 2;
        public static final int MADE_WITH_UNITY_FIELD_NUMBER = 3;
        public static final int SDK_VERSION_FIELD_NUMBER = 4;
        public static final int APP_ID_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 6;
        public static final int AD_UNIT_ID_FIELD_NUMBER = 7;
        public static final int EVENT_TYPE_FIELD_NUMBER = 8;
        public static final int TIMESTAMP_FIELD_NUMBER = 9;
        public static final int STRING_TAGS_FIELD_NUMBER = 10;
        public static final int INT_TAGS_FIELD_NUMBER = 11;
        public static final int CONFIGURATION_RESPONSE_INSTANCE_ID_FIELD_NUMBER = 12;
        public static final int SESSION_ID_FIELD_NUMBER = 13;
        private static final DiagnosticEvents.DiagnosticsEvent DEFAULT_INSTANCE = new DiagnosticEvents.DiagnosticsEvent();
        private static final Parser<DiagnosticEvents.DiagnosticsEvent> PARSER = new AbstractParser<DiagnosticEvents.DiagnosticsEvent>() {
            public DiagnosticEvents.DiagnosticsEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DiagnosticEvents.DiagnosticsEvent(input, extensionRegistry);
            }
        };
        private int platform_;
        private DiagnosticEvents.DiagnosticsEvent.DeviceInfo deviceInfo_;
        private boolean madeWithUnity_;
        private volatile Object sdkVersion_;
        private volatile Object appId_;
        private volatile Object id_;
        private volatile Object adUnitId_;
        private int eventType_;
        private Timestamp timestamp_;
        private MapField<String, String> stringTags_;
        private MapField<String, Integer> intTags_;
        private volatile Object configurationResponseInstanceId_;
        private volatile Object sessionId_;
        private byte memoizedIsInitialized = -1;

        private DiagnosticsEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DiagnosticsEvent() {
            this.platform_ = 0;
            this.sdkVersion_ = "";
            this.appId_ = "";
            this.id_ = "";
            this.adUnitId_ = "";
            this.eventType_ = 0;
            this.configurationResponseInstanceId_ = "";
            this.sessionId_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DiagnosticEvents.DiagnosticsEvent();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiagnosticsEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                int rawValue = input.readEnum();
                                this.platform_ = rawValue;
                                break;
                            case 18:
                                DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder subBuilder = null;
                                if (this.deviceInfo_ != null) {
                                    subBuilder = this.deviceInfo_.toBuilder();
                                }

                                this.deviceInfo_ = input.readMessage(DiagnosticEvents.DiagnosticsEvent.DeviceInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.deviceInfo_);
                                    this.deviceInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            case 24:
                                this.madeWithUnity_ = input.readBool();
                                break;
                            case 34:
                                String s = input.readStringRequireUtf8();
                                this.sdkVersion_ = s;
                                break;
                            case 42:
                                s = input.readStringRequireUtf8();
                                this.appId_ = s;
                                break;
                            case 50:
                                s = input.readStringRequireUtf8();
                                this.id_ = s;
                                break;
                            case 58:
                                s = input.readStringRequireUtf8();
                                this.adUnitId_ = s;
                                break;
                            case 64:
                                rawValue = input.readEnum();
                                this.eventType_ = rawValue;
                                break;
                            case 74:
                                Timestamp.Builder timestampSubBuilder = null;
                                if (this.timestamp_ != null) {
                                    timestampSubBuilder = this.timestamp_.toBuilder();
                                }

                                this.timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (timestampSubBuilder != null) {
                                    timestampSubBuilder.mergeFrom(this.timestamp_);
                                    this.timestamp_ = timestampSubBuilder.buildPartial();
                                }
                                break;
                            case 82:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.stringTags_ = MapField.newMapField(DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry);
                                    mutable_bitField0_ |= 1;
                                }

                                MapEntry<String, String> stringTags__ = input.readMessage(DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                this.stringTags_.getMutableMap().put(stringTags__.getKey(), stringTags__.getValue());
                                break;
                            case 90:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.intTags_ = MapField.newMapField(DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry);
                                    mutable_bitField0_ |= 2;
                                }

                                MapEntry<String, Integer> intTags__ = input.readMessage(DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                this.intTags_.getMutableMap().put(intTags__.getKey(), intTags__.getValue());
                                break;
                            case 98:
                                s = input.readStringRequireUtf8();
                                this.configurationResponseInstanceId_ = s;
                                break;
                            case 106:
                                s = input.readStringRequireUtf8();
                                this.sessionId_ = s;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_descriptor;
        }

        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 10:
                    return this.internalGetStringTags();
                case 11:
                    return this.internalGetIntTags();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(DiagnosticEvents.DiagnosticsEvent.class, DiagnosticEvents.DiagnosticsEvent.Builder.class);
        }

        public int getPlatformValue() {
            return this.platform_;
        }

        public Enums.Platform getPlatform() {
            Enums.Platform result = Enums.Platform.valueOf(this.platform_);
            return result == null ? Enums.Platform.UNRECOGNIZED : result;
        }

        public boolean hasDeviceInfo() {
            return this.deviceInfo_ != null;
        }

        public DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDeviceInfo() {
            return this.deviceInfo_ == null ? DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance() : this.deviceInfo_;
        }

        public DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder getDeviceInfoOrBuilder() {
            return this.getDeviceInfo();
        }

        public boolean getMadeWithUnity() {
            return this.madeWithUnity_;
        }

        public String getSdkVersion() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.sdkVersion_ = s;
                return s;
            }
        }

        public ByteString getSdkVersionBytes() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sdkVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.appId_ = s;
                return s;
            }
        }

        public ByteString getAppIdBytes() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.id_ = s;
                return s;
            }
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAdUnitId() {
            Object ref = this.adUnitId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.adUnitId_ = s;
                return s;
            }
        }

        public ByteString getAdUnitIdBytes() {
            Object ref = this.adUnitId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.adUnitId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getEventTypeValue() {
            return this.eventType_;
        }

        public Metrics.EventType getEventType() {
            Metrics.EventType result = Metrics.EventType.valueOf(this.eventType_);
            return result == null ? Metrics.EventType.UNRECOGNIZED : result;
        }

        public boolean hasTimestamp() {
            return this.timestamp_ != null;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        public TimestampOrBuilder getTimestampOrBuilder() {
            return this.getTimestamp();
        }

        private MapField<String, String> internalGetStringTags() {
            return this.stringTags_ == null ? MapField.emptyMapField(DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry) : this.stringTags_;
        }

        public int getStringTagsCount() {
            return this.internalGetStringTags().getMap().size();
        }

        public boolean containsStringTags(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.internalGetStringTags().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, String> getStringTags() {
            return this.getStringTagsMap();
        }

        public Map<String, String> getStringTagsMap() {
            return this.internalGetStringTags().getMap();
        }

        public String getStringTagsOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetStringTags().getMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }
        }

        public String getStringTagsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetStringTags().getMap();
                if (!map.containsKey(key))
                    throw new IllegalArgumentException();
                else
                    return (String) map.get(key);
            }
        }

        private MapField<String, Integer> internalGetIntTags() {
            return this.intTags_ == null ? MapField.emptyMapField(DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry) : this.intTags_;
        }

        public int getIntTagsCount() {
            return this.internalGetIntTags().getMap().size();
        }

        public boolean containsIntTags(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.internalGetIntTags().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, Integer> getIntTags() {
            return this.getIntTagsMap();
        }

        public Map<String, Integer> getIntTagsMap() {
            return this.internalGetIntTags().getMap();
        }

        public int getIntTagsOrDefault(String key, int defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Integer> map = this.internalGetIntTags().getMap();
                return map.containsKey(key) ? (Integer) map.get(key) : defaultValue;
            }
        }

        public int getIntTagsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Integer> map = this.internalGetIntTags().getMap();
                if (!map.containsKey(key))
                    throw new IllegalArgumentException();
                else
                    return (Integer) map.get(key);
            }
        }

        public String getConfigurationResponseInstanceId() {
            Object ref = this.configurationResponseInstanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.configurationResponseInstanceId_ = s;
                return s;
            }
        }

        public ByteString getConfigurationResponseInstanceIdBytes() {
            Object ref = this.configurationResponseInstanceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.configurationResponseInstanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.sessionId_ = s;
                return s;
            }
        }

        public ByteString getSessionIdBytes() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.platform_ != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(1, this.platform_);
            }

            if (this.deviceInfo_ != null) {
                output.writeMessage(2, this.getDeviceInfo());
            }

            if (this.madeWithUnity_) {
                output.writeBool(3, this.madeWithUnity_);
            }

            if (!this.getSdkVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.sdkVersion_);
            }

            if (!this.getAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.appId_);
            }

            if (!this.getIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.id_);
            }

            if (!this.getAdUnitIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.adUnitId_);
            }

            if (this.eventType_ != Metrics.EventType.EVENT_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(8, this.eventType_);
            }

            if (this.timestamp_ != null) {
                output.writeMessage(9, this.getTimestamp());
            }

            GeneratedMessageV3.serializeStringMapTo(output, this.internalGetStringTags(), DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry, 10);
            GeneratedMessageV3.serializeStringMapTo(output, this.internalGetIntTags(), DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry, 11);
            if (!this.getConfigurationResponseInstanceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.configurationResponseInstanceId_);
            }

            if (!this.getSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.sessionId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.platform_ != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.platform_);
                }

                if (this.deviceInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getDeviceInfo());
                }

                if (this.madeWithUnity_) {
                    size += CodedOutputStream.computeBoolSize(3, this.madeWithUnity_);
                }

                if (!this.getSdkVersionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.sdkVersion_);
                }

                if (!this.getAppIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.appId_);
                }

                if (!this.getIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.id_);
                }

                if (!this.getAdUnitIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.adUnitId_);
                }

                if (this.eventType_ != Metrics.EventType.EVENT_TYPE_UNKNOWN.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(8, this.eventType_);
                }

                if (this.timestamp_ != null) {
                    size += CodedOutputStream.computeMessageSize(9, this.getTimestamp());
                }

                for (Map.Entry<String, String> entry : this.internalGetStringTags().getMap().entrySet()) {
                    MapEntry<String, String> stringTags__ = DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                    size += CodedOutputStream.computeMessageSize(10, stringTags__);
                }

                for (Map.Entry<String, Integer> entry : this.internalGetIntTags().getMap().entrySet()) {
                    MapEntry<String, Integer> intTags__ = DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                    size += CodedOutputStream.computeMessageSize(11, intTags__);
                }

                if (!this.getConfigurationResponseInstanceIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(12, this.configurationResponseInstanceId_);
                }

                if (!this.getSessionIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.sessionId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DiagnosticEvents.DiagnosticsEvent)) {
                return super.equals(obj);
            } else {
                DiagnosticEvents.DiagnosticsEvent other = (DiagnosticEvents.DiagnosticsEvent) obj;
                if (this.platform_ != other.platform_) {
                    return false;
                } else if (this.hasDeviceInfo() != other.hasDeviceInfo()) {
                    return false;
                } else if (this.hasDeviceInfo() && !this.getDeviceInfo().equals(other.getDeviceInfo())) {
                    return false;
                } else if (this.getMadeWithUnity() != other.getMadeWithUnity()) {
                    return false;
                } else if (!this.getSdkVersion().equals(other.getSdkVersion())) {
                    return false;
                } else if (!this.getAppId().equals(other.getAppId())) {
                    return false;
                } else if (!this.getId().equals(other.getId())) {
                    return false;
                } else if (!this.getAdUnitId().equals(other.getAdUnitId())) {
                    return false;
                } else if (this.eventType_ != other.eventType_) {
                    return false;
                } else if (this.hasTimestamp() != other.hasTimestamp()) {
                    return false;
                } else if (this.hasTimestamp() && !this.getTimestamp().equals(other.getTimestamp())) {
                    return false;
                } else if (!this.internalGetStringTags().equals(other.internalGetStringTags())) {
                    return false;
                } else if (!this.internalGetIntTags().equals(other.internalGetIntTags())) {
                    return false;
                } else if (!this.getConfigurationResponseInstanceId().equals(other.getConfigurationResponseInstanceId())) {
                    return false;
                } else if (!this.getSessionId().equals(other.getSessionId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + PLATFORM_FIELD_NUMBER;
                hash = 53 * hash + this.platform_;
                if (this.hasDeviceInfo()) {
                    hash = 37 * hash + DEVICE_INFO_FIELD_NUMBER;
                    hash = 53 * hash + this.getDeviceInfo().hashCode();
                }

                hash = 37 * hash + MADE_WITH_UNITY_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashBoolean(this.getMadeWithUnity());
                hash = 37 * hash + SDK_VERSION_FIELD_NUMBER;
                hash = 53 * hash + this.getSdkVersion().hashCode();
                hash = 37 * hash + APP_ID_FIELD_NUMBER;
                hash = 53 * hash + this.getAppId().hashCode();
                hash = 37 * hash + ID_FIELD_NUMBER;
                hash = 53 * hash + this.getId().hashCode();
                hash = 37 * hash + AD_UNIT_ID_FIELD_NUMBER;
                hash = 53 * hash + this.getAdUnitId().hashCode();
                hash = 37 * hash + EVENT_TYPE_FIELD_NUMBER;
                hash = 53 * hash + this.eventType_;
                if (this.hasTimestamp()) {
                    hash = 37 * hash + TIMESTAMP_FIELD_NUMBER;
                    hash = 53 * hash + this.getTimestamp().hashCode();
                }

                if (!this.internalGetStringTags().getMap().isEmpty()) {
                    hash = 37 * hash + STRING_TAGS_FIELD_NUMBER;
                    hash = 53 * hash + this.internalGetStringTags().hashCode();
                }

                if (!this.internalGetIntTags().getMap().isEmpty()) {
                    hash = 37 * hash + INT_TAGS_FIELD_NUMBER;
                    hash = 53 * hash + this.internalGetIntTags().hashCode();
                }

                hash = 37 * hash + CONFIGURATION_RESPONSE_INSTANCE_ID_FIELD_NUMBER;
                hash = 53 * hash + this.getConfigurationResponseInstanceId().hashCode();
                hash = 37 * hash + SESSION_ID_FIELD_NUMBER;
                hash = 53 * hash + this.getSessionId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DiagnosticEvents.DiagnosticsEvent) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(InputStream input) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(CodedInputStream input) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DiagnosticEvents.DiagnosticsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DiagnosticEvents.DiagnosticsEvent) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DiagnosticEvents.DiagnosticsEvent.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DiagnosticEvents.DiagnosticsEvent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DiagnosticEvents.DiagnosticsEvent.Builder newBuilder(DiagnosticEvents.DiagnosticsEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DiagnosticEvents.DiagnosticsEvent.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DiagnosticEvents.DiagnosticsEvent.Builder() : (new DiagnosticEvents.DiagnosticsEvent.Builder()).mergeFrom(this);
        }

        protected DiagnosticEvents.DiagnosticsEvent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DiagnosticEvents.DiagnosticsEvent.Builder builder = new DiagnosticEvents.DiagnosticsEvent.Builder(parent);
            return builder;
        }

        public static DiagnosticEvents.DiagnosticsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DiagnosticEvents.DiagnosticsEvent> parser() {
            return PARSER;
        }

        public Parser<DiagnosticEvents.DiagnosticsEvent> getParserForType() {
            return PARSER;
        }

        public DiagnosticEvents.DiagnosticsEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public interface DeviceInfoOrBuilder extends MessageOrBuilder {
            String getMake();

            ByteString getMakeBytes();

            String getModel();

            ByteString getModelBytes();

            String getApiLevel();

            ByteString getApiLevelBytes();

            String getOsVersion();

            ByteString getOsVersionBytes();

            int getNetworkTypeValue();

            Enums.NetworkType getNetworkType();
        }

        public static final class DeviceInfo extends GeneratedMessageV3 implements DeviceInfoOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final int MAKE_FIELD_NUMBER = 1;
            public static final int MODEL_FIELD_NUMBER = 2;
            public static final int API_LEVEL_FIELD_NUMBER = 3;
            public static final int OS_VERSION_FIELD_NUMBER = 4;
            public static final int NETWORK_TYPE_FIELD_NUMBER = 5;
            private static final DiagnosticEvents.DiagnosticsEvent.DeviceInfo DEFAULT_INSTANCE = new DiagnosticEvents.DiagnosticsEvent.DeviceInfo();
            private static final Parser<DiagnosticEvents.DiagnosticsEvent.DeviceInfo> PARSER = new AbstractParser<DiagnosticEvents.DiagnosticsEvent.DeviceInfo>() {
                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DiagnosticEvents.DiagnosticsEvent.DeviceInfo(input, extensionRegistry);
                }
            };
            private volatile Object make_;
            private volatile Object model_;
            private volatile Object apiLevel_;
            private volatile Object osVersion_;
            private int networkType_;
            private byte memoizedIsInitialized = -1;

            private DeviceInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private DeviceInfo() {
                this.make_ = "";
                this.model_ = "";
                this.apiLevel_ = "";
                this.osVersion_ = "";
                this.networkType_ = 0;
            }

            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new DiagnosticEvents.DiagnosticsEvent.DeviceInfo();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;

                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    String s = input.readStringRequireUtf8();
                                    this.make_ = s;
                                    break;
                                case 18:
                                    s = input.readStringRequireUtf8();
                                    this.model_ = s;
                                    break;
                                case 26:
                                    s = input.readStringRequireUtf8();
                                    this.apiLevel_ = s;
                                    break;
                                case 34:
                                    s = input.readStringRequireUtf8();
                                    this.osVersion_ = s;
                                    break;
                                case 40:
                                    int rawValue = input.readEnum();
                                    this.networkType_ = rawValue;
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_DeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DiagnosticEvents.DiagnosticsEvent.DeviceInfo.class, DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder.class);
            }

            public String getMake() {
                Object ref = this.make_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.make_ = s;
                    return s;
                }
            }

            public ByteString getMakeBytes() {
                Object ref = this.make_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.make_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getModel() {
                Object ref = this.model_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.model_ = s;
                    return s;
                }
            }

            public ByteString getModelBytes() {
                Object ref = this.model_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.model_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getApiLevel() {
                Object ref = this.apiLevel_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.apiLevel_ = s;
                    return s;
                }
            }

            public ByteString getApiLevelBytes() {
                Object ref = this.apiLevel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.apiLevel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getOsVersion() {
                Object ref = this.osVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.osVersion_ = s;
                    return s;
                }
            }

            public ByteString getOsVersionBytes() {
                Object ref = this.osVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.osVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public int getNetworkTypeValue() {
                return this.networkType_;
            }

            public Enums.NetworkType getNetworkType() {
                Enums.NetworkType result = Enums.NetworkType.valueOf(this.networkType_);
                return result == null ? Enums.NetworkType.UNRECOGNIZED : result;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.getMakeBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.make_);
                }

                if (!this.getModelBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.model_);
                }

                if (!this.getApiLevelBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.apiLevel_);
                }

                if (!this.getOsVersionBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, this.osVersion_);
                }

                if (this.networkType_ != Enums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber()) {
                    output.writeEnum(5, this.networkType_);
                }

                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (!this.getMakeBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(1, this.make_);
                    }

                    if (!this.getModelBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(2, this.model_);
                    }

                    if (!this.getApiLevelBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(3, this.apiLevel_);
                    }

                    if (!this.getOsVersionBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(4, this.osVersion_);
                    }

                    if (this.networkType_ != Enums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber()) {
                        size += CodedOutputStream.computeEnumSize(5, this.networkType_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof DiagnosticEvents.DiagnosticsEvent.DeviceInfo)) {
                    return super.equals(obj);
                } else {
                    DiagnosticEvents.DiagnosticsEvent.DeviceInfo other = (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) obj;
                    if (!this.getMake().equals(other.getMake())) {
                        return false;
                    } else if (!this.getModel().equals(other.getModel())) {
                        return false;
                    } else if (!this.getApiLevel().equals(other.getApiLevel())) {
                        return false;
                    } else if (!this.getOsVersion().equals(other.getOsVersion())) {
                        return false;
                    } else if (this.networkType_ != other.networkType_) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 41;
                    hash = 19 * hash + getDescriptor().hashCode();
                    hash = 37 * hash + MAKE_FIELD_NUMBER;
                    hash = 53 * hash + this.getMake().hashCode();
                    hash = 37 * hash + MODEL_FIELD_NUMBER;
                    hash = 53 * hash + this.getModel().hashCode();
                    hash = 37 * hash + API_LEVEL_FIELD_NUMBER;
                    hash = 53 * hash + this.getApiLevel().hashCode();
                    hash = 37 * hash + OS_VERSION_FIELD_NUMBER;
                    hash = 53 * hash + this.getOsVersion().hashCode();
                    hash = 37 * hash + NETWORK_TYPE_FIELD_NUMBER;
                    hash = 53 * hash + this.networkType_;
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data, extensionRegistry);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data, extensionRegistry);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) PARSER.parseFrom(data, extensionRegistry);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(InputStream input) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(CodedInputStream input) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder newBuilderForType() {
                return newBuilder();
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder newBuilder(DiagnosticEvents.DiagnosticsEvent.DeviceInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder() : (new DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder()).mergeFrom(this);
            }

            protected DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder builder = new DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder(parent);
                return builder;
            }

            public static DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<DiagnosticEvents.DiagnosticsEvent.DeviceInfo> parser() {
                return PARSER;
            }

            public Parser<DiagnosticEvents.DiagnosticsEvent.DeviceInfo> getParserForType() {
                return PARSER;
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder> implements DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder {
                private Object make_;
                private Object model_;
                private Object apiLevel_;
                private Object osVersion_;
                private int networkType_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_DeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DiagnosticEvents.DiagnosticsEvent.DeviceInfo.class, DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder.class);
                }

                private Builder() {
                    this.make_ = "";
                    this.model_ = "";
                    this.apiLevel_ = "";
                    this.osVersion_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.make_ = "";
                    this.model_ = "";
                    this.apiLevel_ = "";
                    this.osVersion_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.alwaysUseFieldBuilders) {
                    }

                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clear() {
                    super.clear();
                    this.make_ = "";
                    this.model_ = "";
                    this.apiLevel_ = "";
                    this.osVersion_ = "";
                    this.networkType_ = 0;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDefaultInstanceForType() {
                    return DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance();
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo build() {
                    DiagnosticEvents.DiagnosticsEvent.DeviceInfo result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo buildPartial() {
                    DiagnosticEvents.DiagnosticsEvent.DeviceInfo result = new DiagnosticEvents.DiagnosticsEvent.DeviceInfo(this);
                    result.make_ = this.make_;
                    result.model_ = this.model_;
                    result.apiLevel_ = this.apiLevel_;
                    result.osVersion_ = this.osVersion_;
                    result.networkType_ = this.networkType_;
                    this.onBuilt();
                    return result;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clone() {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.clone();
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.setField(field, value);
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.clearField(field);
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.clearOneof(oneof);
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.setRepeatedField(field, index, value);
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.addRepeatedField(field, value);
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder mergeFrom(Message other) {
                    if (other instanceof DiagnosticEvents.DiagnosticsEvent.DeviceInfo) {
                        return this.mergeFrom((DiagnosticEvents.DiagnosticsEvent.DeviceInfo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder mergeFrom(DiagnosticEvents.DiagnosticsEvent.DeviceInfo other) {
                    if (other == DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance()) {
                        return this;
                    } else {
                        if (!other.getMake().isEmpty()) {
                            this.make_ = other.make_;
                            this.onChanged();
                        }

                        if (!other.getModel().isEmpty()) {
                            this.model_ = other.model_;
                            this.onChanged();
                        }

                        if (!other.getApiLevel().isEmpty()) {
                            this.apiLevel_ = other.apiLevel_;
                            this.onChanged();
                        }

                        if (!other.getOsVersion().isEmpty()) {
                            this.osVersion_ = other.osVersion_;
                            this.onChanged();
                        }

                        if (other.networkType_ != 0) {
                            this.setNetworkTypeValue(other.getNetworkTypeValue());
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    DiagnosticEvents.DiagnosticsEvent.DeviceInfo parsedMessage = null;

                    try {
                        parsedMessage = (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) DiagnosticEvents.DiagnosticsEvent.DeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }

                    return this;
                }

                public String getMake() {
                    Object ref = this.make_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.make_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getMakeBytes() {
                    Object ref = this.make_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.make_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setMake(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.make_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearMake() {
                    this.make_ = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance().getMake();
                    this.onChanged();
                    return this;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setMakeBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        DiagnosticEvents.DiagnosticsEvent.DeviceInfo.checkByteStringIsUtf8(value);
                        this.make_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public String getModel() {
                    Object ref = this.model_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.model_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getModelBytes() {
                    Object ref = this.model_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.model_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setModel(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.model_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearModel() {
                    this.model_ = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance().getModel();
                    this.onChanged();
                    return this;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setModelBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        DiagnosticEvents.DiagnosticsEvent.DeviceInfo.checkByteStringIsUtf8(value);
                        this.model_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public String getApiLevel() {
                    Object ref = this.apiLevel_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.apiLevel_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getApiLevelBytes() {
                    Object ref = this.apiLevel_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.apiLevel_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setApiLevel(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.apiLevel_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearApiLevel() {
                    this.apiLevel_ = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance().getApiLevel();
                    this.onChanged();
                    return this;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setApiLevelBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        DiagnosticEvents.DiagnosticsEvent.DeviceInfo.checkByteStringIsUtf8(value);
                        this.apiLevel_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public String getOsVersion() {
                    Object ref = this.osVersion_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.osVersion_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getOsVersionBytes() {
                    Object ref = this.osVersion_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.osVersion_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setOsVersion(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.osVersion_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearOsVersion() {
                    this.osVersion_ = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance().getOsVersion();
                    this.onChanged();
                    return this;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setOsVersionBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        DiagnosticEvents.DiagnosticsEvent.DeviceInfo.checkByteStringIsUtf8(value);
                        this.osVersion_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public int getNetworkTypeValue() {
                    return this.networkType_;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setNetworkTypeValue(int value) {
                    this.networkType_ = value;
                    this.onChanged();
                    return this;
                }

                public Enums.NetworkType getNetworkType() {
                    Enums.NetworkType result = Enums.NetworkType.valueOf(this.networkType_);
                    return result == null ? Enums.NetworkType.UNRECOGNIZED : result;
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setNetworkType(Enums.NetworkType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.networkType_ = value.getNumber();
                        this.onChanged();
                        return this;
                    }
                }

                public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder clearNetworkType() {
                    this.networkType_ = 0;
                    this.onChanged();
                    return this;
                }

                public final DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.setUnknownFields(unknownFields);
                }

                public final DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        private static final class IntTagsDefaultEntryHolder {
            static final MapEntry<String, Integer> defaultEntry;

            static {
                defaultEntry = MapEntry.newDefaultInstance(DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0);
            }
        }

        private static final class StringTagsDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                defaultEntry = MapEntry.newDefaultInstance(DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DiagnosticEvents.DiagnosticsEvent.Builder> implements DiagnosticEvents.DiagnosticsEventOrBuilder {
            private int bitField0_;
            private int platform_;
            private DiagnosticEvents.DiagnosticsEvent.DeviceInfo deviceInfo_;
            private SingleFieldBuilderV3<DiagnosticEvents.DiagnosticsEvent.DeviceInfo, DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder, DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder> deviceInfoBuilder_;
            private boolean madeWithUnity_;
            private Object sdkVersion_;
            private Object appId_;
            private Object id_;
            private Object adUnitId_;
            private int eventType_;
            private Timestamp timestamp_;
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
            private MapField<String, String> stringTags_;
            private MapField<String, Integer> intTags_;
            private Object configurationResponseInstanceId_;
            private Object sessionId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_descriptor;
            }

            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 10:
                        return this.internalGetStringTags();
                    case 11:
                        return this.internalGetIntTags();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            protected MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 10:
                        return this.internalGetMutableStringTags();
                    case 11:
                        return this.internalGetMutableIntTags();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(DiagnosticEvents.DiagnosticsEvent.class, DiagnosticEvents.DiagnosticsEvent.Builder.class);
            }

            private Builder() {
                this.platform_ = 0;
                this.sdkVersion_ = "";
                this.appId_ = "";
                this.id_ = "";
                this.adUnitId_ = "";
                this.eventType_ = 0;
                this.configurationResponseInstanceId_ = "";
                this.sessionId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.platform_ = 0;
                this.sdkVersion_ = "";
                this.appId_ = "";
                this.id_ = "";
                this.adUnitId_ = "";
                this.eventType_ = 0;
                this.configurationResponseInstanceId_ = "";
                this.sessionId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DiagnosticEvents.DiagnosticsEvent.alwaysUseFieldBuilders) {
                }

            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clear() {
                super.clear();
                this.platform_ = 0;
                if (this.deviceInfoBuilder_ == null) {
                    this.deviceInfo_ = null;
                } else {
                    this.deviceInfo_ = null;
                    this.deviceInfoBuilder_ = null;
                }

                this.madeWithUnity_ = false;
                this.sdkVersion_ = "";
                this.appId_ = "";
                this.id_ = "";
                this.adUnitId_ = "";
                this.eventType_ = 0;
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }

                this.internalGetMutableStringTags().clear();
                this.internalGetMutableIntTags().clear();
                this.configurationResponseInstanceId_ = "";
                this.sessionId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DiagnosticEvents.internal_static_api_v2_DiagnosticsEvent_descriptor;
            }

            public DiagnosticEvents.DiagnosticsEvent getDefaultInstanceForType() {
                return DiagnosticEvents.DiagnosticsEvent.getDefaultInstance();
            }

            public DiagnosticEvents.DiagnosticsEvent build() {
                DiagnosticEvents.DiagnosticsEvent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent buildPartial() {
                DiagnosticEvents.DiagnosticsEvent result = new DiagnosticEvents.DiagnosticsEvent(this);
                int from_bitField0_ = this.bitField0_;
                result.platform_ = this.platform_;
                if (this.deviceInfoBuilder_ == null) {
                    result.deviceInfo_ = this.deviceInfo_;
                } else {
                    result.deviceInfo_ = (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) this.deviceInfoBuilder_.build();
                }

                result.madeWithUnity_ = this.madeWithUnity_;
                result.sdkVersion_ = this.sdkVersion_;
                result.appId_ = this.appId_;
                result.id_ = this.id_;
                result.adUnitId_ = this.adUnitId_;
                result.eventType_ = this.eventType_;
                if (this.timestampBuilder_ == null) {
                    result.timestamp_ = this.timestamp_;
                } else {
                    result.timestamp_ = (Timestamp) this.timestampBuilder_.build();
                }

                result.stringTags_ = this.internalGetStringTags();
                result.stringTags_.makeImmutable();
                result.intTags_ = this.internalGetIntTags();
                result.intTags_.makeImmutable();
                result.configurationResponseInstanceId_ = this.configurationResponseInstanceId_;
                result.sessionId_ = this.sessionId_;
                this.onBuilt();
                return result;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clone() {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.clone();
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.setField(field, value);
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.clearField(field);
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.clearOneof(oneof);
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.setRepeatedField(field, index, value);
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.addRepeatedField(field, value);
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder mergeFrom(Message other) {
                if (other instanceof DiagnosticEvents.DiagnosticsEvent) {
                    return this.mergeFrom((DiagnosticEvents.DiagnosticsEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder mergeFrom(DiagnosticEvents.DiagnosticsEvent other) {
                if (other == DiagnosticEvents.DiagnosticsEvent.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.platform_ != 0) {
                        this.setPlatformValue(other.getPlatformValue());
                    }

                    if (other.hasDeviceInfo()) {
                        this.mergeDeviceInfo(other.getDeviceInfo());
                    }

                    if (other.getMadeWithUnity()) {
                        this.setMadeWithUnity(other.getMadeWithUnity());
                    }

                    if (!other.getSdkVersion().isEmpty()) {
                        this.sdkVersion_ = other.sdkVersion_;
                        this.onChanged();
                    }

                    if (!other.getAppId().isEmpty()) {
                        this.appId_ = other.appId_;
                        this.onChanged();
                    }

                    if (!other.getId().isEmpty()) {
                        this.id_ = other.id_;
                        this.onChanged();
                    }

                    if (!other.getAdUnitId().isEmpty()) {
                        this.adUnitId_ = other.adUnitId_;
                        this.onChanged();
                    }

                    if (other.eventType_ != 0) {
                        this.setEventTypeValue(other.getEventTypeValue());
                    }

                    if (other.hasTimestamp()) {
                        this.mergeTimestamp(other.getTimestamp());
                    }

                    this.internalGetMutableStringTags().mergeFrom(other.internalGetStringTags());
                    this.internalGetMutableIntTags().mergeFrom(other.internalGetIntTags());
                    if (!other.getConfigurationResponseInstanceId().isEmpty()) {
                        this.configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
                        this.onChanged();
                    }

                    if (!other.getSessionId().isEmpty()) {
                        this.sessionId_ = other.sessionId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DiagnosticEvents.DiagnosticsEvent parsedMessage = null;

                try {
                    parsedMessage = (DiagnosticEvents.DiagnosticsEvent) DiagnosticEvents.DiagnosticsEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DiagnosticEvents.DiagnosticsEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getPlatformValue() {
                return this.platform_;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setPlatformValue(int value) {
                this.platform_ = value;
                this.onChanged();
                return this;
            }

            public Enums.Platform getPlatform() {
                Enums.Platform result = Enums.Platform.valueOf(this.platform_);
                return result == null ? Enums.Platform.UNRECOGNIZED : result;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setPlatform(Enums.Platform value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.platform_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearPlatform() {
                this.platform_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDeviceInfo() {
                return this.deviceInfoBuilder_ != null || this.deviceInfo_ != null;
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfo getDeviceInfo() {
                if (this.deviceInfoBuilder_ == null) {
                    return this.deviceInfo_ == null ? DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance() : this.deviceInfo_;
                } else {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo) this.deviceInfoBuilder_.getMessage();
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setDeviceInfo(DiagnosticEvents.DiagnosticsEvent.DeviceInfo value) {
                if (this.deviceInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.deviceInfo_ = value;
                    this.onChanged();
                } else {
                    this.deviceInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setDeviceInfo(DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder builderForValue) {
                if (this.deviceInfoBuilder_ == null) {
                    this.deviceInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.deviceInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder mergeDeviceInfo(DiagnosticEvents.DiagnosticsEvent.DeviceInfo value) {
                if (this.deviceInfoBuilder_ == null) {
                    if (this.deviceInfo_ != null) {
                        this.deviceInfo_ = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.deviceInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.deviceInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearDeviceInfo() {
                if (this.deviceInfoBuilder_ == null) {
                    this.deviceInfo_ = null;
                    this.onChanged();
                } else {
                    this.deviceInfo_ = null;
                    this.deviceInfoBuilder_ = null;
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder getDeviceInfoBuilder() {
                this.onChanged();
                return (DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder) this.getDeviceInfoFieldBuilder().getBuilder();
            }

            public DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder getDeviceInfoOrBuilder() {
                if (this.deviceInfoBuilder_ != null) {
                    return (DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder) this.deviceInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.deviceInfo_ == null ? DiagnosticEvents.DiagnosticsEvent.DeviceInfo.getDefaultInstance() : this.deviceInfo_;
                }
            }

            private SingleFieldBuilderV3<DiagnosticEvents.DiagnosticsEvent.DeviceInfo, DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder, DiagnosticEvents.DiagnosticsEvent.DeviceInfoOrBuilder> getDeviceInfoFieldBuilder() {
                if (this.deviceInfoBuilder_ == null) {
                    this.deviceInfoBuilder_ = new SingleFieldBuilderV3<>(this.getDeviceInfo(), this.getParentForChildren(), this.isClean());
                    this.deviceInfo_ = null;
                }

                return this.deviceInfoBuilder_;
            }

            public boolean getMadeWithUnity() {
                return this.madeWithUnity_;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setMadeWithUnity(boolean value) {
                this.madeWithUnity_ = value;
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearMadeWithUnity() {
                this.madeWithUnity_ = false;
                this.onChanged();
                return this;
            }

            public String getSdkVersion() {
                Object ref = this.sdkVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.sdkVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSdkVersionBytes() {
                Object ref = this.sdkVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.sdkVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setSdkVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sdkVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearSdkVersion() {
                this.sdkVersion_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getSdkVersion();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setSdkVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.sdkVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAppId() {
                Object ref = this.appId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.appId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppIdBytes() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearAppId() {
                this.appId_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getAppId();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.appId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearId() {
                this.id_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAdUnitId() {
                Object ref = this.adUnitId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.adUnitId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAdUnitIdBytes() {
                Object ref = this.adUnitId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.adUnitId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setAdUnitId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.adUnitId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearAdUnitId() {
                this.adUnitId_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getAdUnitId();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setAdUnitIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.adUnitId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getEventTypeValue() {
                return this.eventType_;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setEventTypeValue(int value) {
                this.eventType_ = value;
                this.onChanged();
                return this;
            }

            public Metrics.EventType getEventType() {
                Metrics.EventType result = Metrics.EventType.valueOf(this.eventType_);
                return result == null ? Metrics.EventType.UNRECOGNIZED : result;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setEventType(Metrics.EventType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.eventType_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearEventType() {
                this.eventType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasTimestamp() {
                return this.timestampBuilder_ != null || this.timestamp_ != null;
            }

            public Timestamp getTimestamp() {
                if (this.timestampBuilder_ == null) {
                    return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
                } else {
                    return (Timestamp) this.timestampBuilder_.getMessage();
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.timestamp_ = value;
                    this.onChanged();
                } else {
                    this.timestampBuilder_.setMessage(value);
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setTimestamp(Timestamp.Builder builderForValue) {
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.timestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder mergeTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (this.timestamp_ != null) {
                        this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
                    } else {
                        this.timestamp_ = value;
                    }

                    this.onChanged();
                } else {
                    this.timestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearTimestamp() {
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                    this.onChanged();
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }

                return this;
            }

            public Timestamp.Builder getTimestampBuilder() {
                this.onChanged();
                return (Timestamp.Builder) this.getTimestampFieldBuilder().getBuilder();
            }

            public TimestampOrBuilder getTimestampOrBuilder() {
                if (this.timestampBuilder_ != null) {
                    return (TimestampOrBuilder) this.timestampBuilder_.getMessageOrBuilder();
                } else {
                    return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
                }
            }

            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getTimestampFieldBuilder() {
                if (this.timestampBuilder_ == null) {
                    this.timestampBuilder_ = new SingleFieldBuilderV3<>(this.getTimestamp(), this.getParentForChildren(), this.isClean());
                    this.timestamp_ = null;
                }

                return this.timestampBuilder_;
            }

            private MapField<String, String> internalGetStringTags() {
                return this.stringTags_ == null ? MapField.emptyMapField(DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry) : this.stringTags_;
            }

            private MapField<String, String> internalGetMutableStringTags() {
                this.onChanged();
                if (this.stringTags_ == null) {
                    this.stringTags_ = MapField.newMapField(DiagnosticEvents.DiagnosticsEvent.StringTagsDefaultEntryHolder.defaultEntry);
                }

                if (!this.stringTags_.isMutable()) {
                    this.stringTags_ = this.stringTags_.copy();
                }

                return this.stringTags_;
            }

            public int getStringTagsCount() {
                return this.internalGetStringTags().getMap().size();
            }

            public boolean containsStringTags(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    return this.internalGetStringTags().getMap().containsKey(key);
                }
            }

            @Deprecated
            public Map<String, String> getStringTags() {
                return this.getStringTagsMap();
            }

            public Map<String, String> getStringTagsMap() {
                return this.internalGetStringTags().getMap();
            }

            public String getStringTagsOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetStringTags().getMap();
                    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
                }
            }

            public String getStringTagsOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetStringTags().getMap();
                    if (!map.containsKey(key))
                        throw new IllegalArgumentException();
                    else
                        return (String) map.get(key);
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearStringTags() {
                this.internalGetMutableStringTags().getMutableMap().clear();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder removeStringTags(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableStringTags().getMutableMap().remove(key);
                    return this;
                }
            }

            @Deprecated
            public Map<String, String> getMutableStringTags() {
                return this.internalGetMutableStringTags().getMutableMap();
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder putStringTags(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableStringTags().getMutableMap().put(key, value);
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder putAllStringTags(Map<String, String> values) {
                this.internalGetMutableStringTags().getMutableMap().putAll(values);
                return this;
            }

            private MapField<String, Integer> internalGetIntTags() {
                return this.intTags_ == null ? MapField.emptyMapField(DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry) : this.intTags_;
            }

            private MapField<String, Integer> internalGetMutableIntTags() {
                this.onChanged();
                if (this.intTags_ == null) {
                    this.intTags_ = MapField.newMapField(DiagnosticEvents.DiagnosticsEvent.IntTagsDefaultEntryHolder.defaultEntry);
                }

                if (!this.intTags_.isMutable()) {
                    this.intTags_ = this.intTags_.copy();
                }

                return this.intTags_;
            }

            public int getIntTagsCount() {
                return this.internalGetIntTags().getMap().size();
            }

            public boolean containsIntTags(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    return this.internalGetIntTags().getMap().containsKey(key);
                }
            }

            @Deprecated
            public Map<String, Integer> getIntTags() {
                return this.getIntTagsMap();
            }

            public Map<String, Integer> getIntTagsMap() {
                return this.internalGetIntTags().getMap();
            }

            public int getIntTagsOrDefault(String key, int defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, Integer> map = this.internalGetIntTags().getMap();
                    return map.containsKey(key) ? (Integer) map.get(key) : defaultValue;
                }
            }

            public int getIntTagsOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, Integer> map = this.internalGetIntTags().getMap();
                    if (!map.containsKey(key))
                        throw new IllegalArgumentException();
                    else
                        return (Integer) map.get(key);
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearIntTags() {
                this.internalGetMutableIntTags().getMutableMap().clear();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder removeIntTags(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableIntTags().getMutableMap().remove(key);
                    return this;
                }
            }

            @Deprecated
            public Map<String, Integer> getMutableIntTags() {
                return this.internalGetMutableIntTags().getMutableMap();
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder putIntTags(String key, int value) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableIntTags().getMutableMap().put(key, value);
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder putAllIntTags(Map<String, Integer> values) {
                this.internalGetMutableIntTags().getMutableMap().putAll(values);
                return this;
            }

            public String getConfigurationResponseInstanceId() {
                Object ref = this.configurationResponseInstanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.configurationResponseInstanceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getConfigurationResponseInstanceIdBytes() {
                Object ref = this.configurationResponseInstanceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.configurationResponseInstanceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setConfigurationResponseInstanceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.configurationResponseInstanceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearConfigurationResponseInstanceId() {
                this.configurationResponseInstanceId_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getConfigurationResponseInstanceId();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setConfigurationResponseInstanceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.configurationResponseInstanceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSessionId() {
                Object ref = this.sessionId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.sessionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSessionIdBytes() {
                Object ref = this.sessionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.sessionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setSessionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sessionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder clearSessionId() {
                this.sessionId_ = DiagnosticEvents.DiagnosticsEvent.getDefaultInstance().getSessionId();
                this.onChanged();
                return this;
            }

            public DiagnosticEvents.DiagnosticsEvent.Builder setSessionIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DiagnosticEvents.DiagnosticsEvent.checkByteStringIsUtf8(value);
                    this.sessionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final DiagnosticEvents.DiagnosticsEvent.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.setUnknownFields(unknownFields);
            }

            public final DiagnosticEvents.DiagnosticsEvent.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiagnosticEvents.DiagnosticsEvent.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_api_v2_DiagnosticsEvent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_api_v2_DiagnosticsEvent_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_api_v2_DiagnosticsEvent_DeviceInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016diagnosticEvents.proto\u0012\u0006api.v2\u001a\rmetrics.proto\u001a\u000benums.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u00bc\u0005\n\u0010DiagnosticsEvent\u0012\"\n\bplatform\u0018\u0001 \u0001(\u000e2\u0010.api.v2.Platform\u00128\n\u000bdevice_info\u0018\u0002 \u0001(\u000b2#.api.v2.DiagnosticsEvent.DeviceInfo\u0012\u0017\n\u000fmade_with_unity\u0018\u0003 \u0001(\b\u0012\u0013\n\u000bsdk_version\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0005 \u0001(\t\u0012\n\n\u0002id\u0018\u0006 \u0001(\t\u0012\u0012\n\nad_unit_id\u0018\u0007 \u0001(\t\u0012%\n\nevent_type\u0018\b \u0001(\u000e2\u0011.api.v2.EventType\u0012-\n\ttimestamp\u0018\t \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012=\n\u000bstring_tags\u0018\n \u0003(\u000b2(.api.v2.DiagnosticsEvent.StringTagsEntry\u00127\n\bint_tags\u0018\u000b \u0003(\u000b2%.api.v2.DiagnosticsEvent.IntTagsEntry\u0012*\n\"configuration_response_instance_id\u0018\f \u0001(\t\u0012\u0012\n\nsession_id\u0018\r \u0001(\t\u001a1\n\u000fStringTagsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a.\n\fIntTagsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\r:\u00028\u0001\u001a{\n\nDeviceInfo\u0012\f\n\u0004make\u0018\u0001 \u0001(\t\u0012\r\n\u0005model\u0018\u0002 \u0001(\t\u0012\u0011\n\tapi_level\u0018\u0003 \u0001(\t\u0012\u0012\n\nos_version\u0018\u0004 \u0001(\t\u0012)\n\fnetwork_type\u0018\u0005 \u0001(\u000e2\u0013.api.v2.NetworkTypeB+\n)com.unity3d.mediation.diagnostic.v2.protob\u0006proto3"}, new Descriptors.FileDescriptor[]{Metrics.getDescriptor(), Enums.getDescriptor(), TimestampProto.getDescriptor()});

    static {
        internal_static_api_v2_DiagnosticsEvent_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_api_v2_DiagnosticsEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_v2_DiagnosticsEvent_descriptor, new String[]{"Platform", "DeviceInfo", "MadeWithUnity", "SdkVersion", "AppId", "Id", "AdUnitId", "EventType", "Timestamp", "StringTags", "IntTags", "ConfigurationResponseInstanceId", "SessionId"});
        internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_descriptor = (Descriptors.Descriptor) internal_static_api_v2_DiagnosticsEvent_descriptor.getNestedTypes().get(0);
        internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_v2_DiagnosticsEvent_StringTagsEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_descriptor = (Descriptors.Descriptor) internal_static_api_v2_DiagnosticsEvent_descriptor.getNestedTypes().get(1);
        internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_v2_DiagnosticsEvent_IntTagsEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor = (Descriptors.Descriptor) internal_static_api_v2_DiagnosticsEvent_descriptor.getNestedTypes().get(2);
        internal_static_api_v2_DiagnosticsEvent_DeviceInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_v2_DiagnosticsEvent_DeviceInfo_descriptor, new String[]{"Make", "Model", "ApiLevel", "OsVersion", "NetworkType"});
        Metrics.getDescriptor();
        Enums.getDescriptor();
        TimestampProto.getDescriptor();
    }
}
