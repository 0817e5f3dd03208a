package com.unity3d.mediation.s2s.v1.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class S2SEvents {
   private S2SEvents() {}

   public static final class S2SEvent extends GeneratedMessageLite<S2SEvent, S2SEvent.S2SEventBuilder> implements MessageLiteOrBuilder {

      public static final int ACTION_FIELD_NUMBER = 1;
      public static final int CUSTOMIZED_DATA_FIELD_NUMBER = 2;
      public static final int USER_ID_FIELD_NUMBER = 3;
      public static final int APP_ID_FIELD_NUMBER = 4;
      public static final int AD_UNIT_ID_FIELD_NUMBER = 5;
      public static final int LOGGING_DATA_FIELD_NUMBER = 6;
      private static final S2SEvent DEFAULT_INSTANCE;
      private int action_;
      private String customizedData_ = "";
      private String userId_ = "";
      private String appId_ = "";
      private String adUnitId_ = "";
      private S2SEvent.LoggingData loggingData_;
      private static volatile Parser<S2SEvent> PARSER;


      private S2SEvent() {}

      private void setActionValue(int value) {
         this.action_ = value;
      }
      private void setAction(S2sAction value) {
         this.action_ = value.getNumber();
      }
      private void clearAction() {
         this.action_ = 0;
      }
      private void setCustomizedData(String value) {
         value.getClass();
         this.customizedData_ = value;
      }
      private void clearCustomizedData() {
         this.customizedData_ = getDefaultInstance().getCustomizedData();
      }
      private void setCustomizedDataBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.customizedData_ = value.toStringUtf8();
      }
      private void setUserId(String value) {
         value.getClass();
         this.userId_ = value;
      }
      private void clearUserId() {
         this.userId_ = getDefaultInstance().getUserId();
      }
      private void setUserIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.userId_ = value.toStringUtf8();
      }
      private void setAppId(String value) {
         value.getClass();
         this.appId_ = value;
      }
      private void clearAppId() {
         this.appId_ = getDefaultInstance().getAppId();
      }
      private void setAppIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.appId_ = value.toStringUtf8();
      }
      private void setAdUnitId(String value) {
         value.getClass();
         this.adUnitId_ = value;
      }
      private void clearAdUnitId() {
         this.adUnitId_ = getDefaultInstance().getAdUnitId();
      }
      private void setAdUnitIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.adUnitId_ = value.toStringUtf8();
      }
      private void setLoggingData(S2SEvent.LoggingData value) {
         value.getClass();
         this.loggingData_ = value;
      }
      private void mergeLoggingData(S2SEvent.LoggingData value) {
         value.getClass();
         if(this.loggingData_ != null && this.loggingData_ != S2SEvent.LoggingData.getDefaultInstance()) {
            this.loggingData_ = (S2SEvent.LoggingData)((S2SEvent.LoggingData.LoggingDataBuilder)S2SEvent.LoggingData.newBuilder(this.loggingData_).mergeFrom(value)).buildPartial();
         } else {
            this.loggingData_ = value;
         }

      }
      private void clearLoggingData() {
         this.loggingData_ = null;
      }
      public static S2SEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static S2SEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static S2SEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static S2SEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static S2SEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static S2SEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static S2SEvent parseFrom(InputStream input) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static S2SEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static S2SEvent parseDelimitedFrom(InputStream input) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static S2SEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static S2SEvent parseFrom(CodedInputStream input) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static S2SEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (S2SEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static S2SEvent.S2SEventBuilder newBuilder() {
         return (S2SEvent.S2SEventBuilder)DEFAULT_INSTANCE.createBuilder();
      }
      public static S2SEvent.S2SEventBuilder newBuilder(S2SEvent prototype) {
         return (S2SEvent.S2SEventBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static S2SEvent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }
      public static Parser<S2SEvent> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
      public int getActionValue() {
         return this.action_;
      }
      public S2sAction getAction() {
         S2sAction action;
         switch(this.action_) {
         case 0:
            action = S2sAction.S2S_ACTION_UNKNOWN;
            break;
         case 1:
            action = S2sAction.S2S_ACTION_REDEEM_CALLBACKS;
            break;
         default:
            action = null;
         }

         if(action == null) {
            action = S2sAction.UNRECOGNIZED;
         }

         return action;
      }
      public String getCustomizedData() {
         return this.customizedData_;
      }
      public ByteString getCustomizedDataBytes() {
         return ByteString.copyFromUtf8(this.customizedData_);
      }
      public String getUserId() {
         return this.userId_;
      }
      public ByteString getUserIdBytes() {
         return ByteString.copyFromUtf8(this.userId_);
      }
      public String getAppId() {
         return this.appId_;
      }
      public ByteString getAppIdBytes() {
         return ByteString.copyFromUtf8(this.appId_);
      }
      public String getAdUnitId() {
         return this.adUnitId_;
      }
      public ByteString getAdUnitIdBytes() {
         return ByteString.copyFromUtf8(this.adUnitId_);
      }
      public boolean hasLoggingData() {
         return this.loggingData_ != null;
      }
      public S2SEvent.LoggingData getLoggingData() {
         return this.loggingData_ == null?S2SEvent.LoggingData.getDefaultInstance():this.loggingData_;
      }
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new S2SEvent();
         case NEW_BUILDER:
            return new S2SEvent.S2SEventBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"action_", "customizedData_", "userId_", "appId_", "adUnitId_", "loggingData_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(S2SEvent.class) {
                  parser = PARSER;
                  if(parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         S2SEvent instance = new S2SEvent();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(S2SEvent.class, instance);
      }
      public static final class S2SEventBuilder extends Builder<S2SEvent, S2SEvent.S2SEventBuilder> implements MessageLiteOrBuilder {

         public S2SEventBuilder() {
            super(S2SEvent.DEFAULT_INSTANCE);
         }

         public S2SEvent.S2SEventBuilder setAction(S2sAction value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setAction(value);
            return this;
         }
         public S2SEvent.S2SEventBuilder setCustomizedData(String value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setCustomizedData(value);
            return this;
         }
         public S2SEvent.S2SEventBuilder setUserId(String value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setUserId(value);
            return this;
         }
         public S2SEvent.S2SEventBuilder setAppId(String value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setAppId(value);
            return this;
         }
         public S2SEvent.S2SEventBuilder setAdUnitId(String value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setAdUnitId(value);
            return this;
         }
         public S2SEvent.S2SEventBuilder setLoggingData(S2SEvent.LoggingData value) {
            this.copyOnWrite();
            ((S2SEvent)this.instance).setLoggingData(value);
            return this;
         }
      }
      public static final class LoggingData extends GeneratedMessageLite<S2SEvent.LoggingData, S2SEvent.LoggingData.LoggingDataBuilder> implements MessageLiteOrBuilder {

         public static final int WATERFALL_ID_FIELD_NUMBER = 1;
         public static final int SESSION_ID_FIELD_NUMBER = 2;
         public static final int INSTANCE_ID_FIELD_NUMBER = 3;
         public static final int PLATFORM_FIELD_NUMBER = 4;
         public static final int AD_NETWORK_FIELD_NUMBER = 5;
         public static final int LINE_ITEM_ID_FIELD_NUMBER = 6;
         private static final S2SEvent.LoggingData DEFAULT_INSTANCE;
         private String waterfallId_ = "";
         private String sessionId_ = "";
         private String instanceId_ = "";
         private int platform_;
         private int adNetwork_;
         private String lineItemId_ = "";
         private static volatile Parser<S2SEvent.LoggingData> PARSER;


         private LoggingData() {}

         private void setWaterfallId(String value) {
            value.getClass();
            this.waterfallId_ = value;
         }
         private void clearWaterfallId() {
            this.waterfallId_ = getDefaultInstance().getWaterfallId();
         }
         private void setWaterfallIdBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.waterfallId_ = value.toStringUtf8();
         }
         private void setSessionId(String value) {
            value.getClass();
            this.sessionId_ = value;
         }
         private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
         }
         private void setSessionIdBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
         }
         private void setInstanceId(String value) {
            value.getClass();
            this.instanceId_ = value;
         }
         private void clearInstanceId() {
            this.instanceId_ = getDefaultInstance().getInstanceId();
         }
         private void setInstanceIdBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.instanceId_ = value.toStringUtf8();
         }
         private void setPlatformValue(int value) {
            this.platform_ = value;
         }
         private void setPlatform(Platform value) {
            this.platform_ = value.getNumber();
         }
         private void clearPlatform() {
            this.platform_ = 0;
         }
         private void setAdNetworkValue(int value) {
            this.adNetwork_ = value;
         }
         private void setAdNetwork(AdNetworkType value) {
            this.adNetwork_ = value.getNumber();
         }
         private void clearAdNetwork() {
            this.adNetwork_ = 0;
         }
         private void setLineItemId(String value) {
            value.getClass();
            this.lineItemId_ = value;
         }
         private void clearLineItemId() {
            this.lineItemId_ = getDefaultInstance().getLineItemId();
         }
         private void setLineItemIdBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.lineItemId_ = value.toStringUtf8();
         }
         public static S2SEvent.LoggingData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }
         public static S2SEvent.LoggingData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }
         public static S2SEvent.LoggingData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }
         public static S2SEvent.LoggingData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }
         public static S2SEvent.LoggingData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }
         public static S2SEvent.LoggingData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }
         public static S2SEvent.LoggingData parseFrom(InputStream input) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
         }
         public static S2SEvent.LoggingData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }
         public static S2SEvent.LoggingData parseDelimitedFrom(InputStream input) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
         }
         public static S2SEvent.LoggingData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }
         public static S2SEvent.LoggingData parseFrom(CodedInputStream input) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
         }
         public static S2SEvent.LoggingData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (S2SEvent.LoggingData)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }
         public static S2SEvent.LoggingData.LoggingDataBuilder newBuilder() {
            return (S2SEvent.LoggingData.LoggingDataBuilder)DEFAULT_INSTANCE.createBuilder();
         }
         public static S2SEvent.LoggingData.LoggingDataBuilder newBuilder(S2SEvent.LoggingData prototype) {
            return (S2SEvent.LoggingData.LoggingDataBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
         }
         public static S2SEvent.LoggingData getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }
         public static Parser<S2SEvent.LoggingData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }
         public String getWaterfallId() {
            return this.waterfallId_;
         }
         public ByteString getWaterfallIdBytes() {
            return ByteString.copyFromUtf8(this.waterfallId_);
         }
         public String getSessionId() {
            return this.sessionId_;
         }
         public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
         }
         public String getInstanceId() {
            return this.instanceId_;
         }
         public ByteString getInstanceIdBytes() {
            return ByteString.copyFromUtf8(this.instanceId_);
         }
         public int getPlatformValue() {
            return this.platform_;
         }
         public Platform getPlatform() {
            Platform platform = Platform.forNumber(this.platform_);
            return platform == null?Platform.UNRECOGNIZED:platform;
         }
         public int getAdNetworkValue() {
            return this.adNetwork_;
         }
         public AdNetworkType getAdNetwork() {
            AdNetworkType adNetwork = AdNetworkType.forNumber(this.adNetwork_);
            return adNetwork == null?AdNetworkType.UNRECOGNIZED:adNetwork;
         }
         public String getLineItemId() {
            return this.lineItemId_;
         }
         public ByteString getLineItemIdBytes() {
            return ByteString.copyFromUtf8(this.lineItemId_);
         }
         public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new S2SEvent.LoggingData();
            case NEW_BUILDER:
               return new S2SEvent.LoggingData.LoggingDataBuilder();
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"waterfallId_", "sessionId_", "instanceId_", "platform_", "adNetwork_", "lineItemId_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\f\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if(parser == null) {
                  synchronized(S2SEvent.LoggingData.class) {
                     parser = PARSER;
                     if(parser == null) {
                        PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
            }
         }

         static {
            S2SEvent.LoggingData instance = new S2SEvent.LoggingData();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(S2SEvent.LoggingData.class, instance);
         }
         public static final class LoggingDataBuilder extends Builder<S2SEvent.LoggingData, S2SEvent.LoggingData.LoggingDataBuilder> implements MessageLiteOrBuilder {

            public LoggingDataBuilder() {
               super(S2SEvent.LoggingData.DEFAULT_INSTANCE);
            }

            public S2SEvent.LoggingData.LoggingDataBuilder setWaterfallId(String value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setWaterfallId(value);
               return this;
            }
            public S2SEvent.LoggingData.LoggingDataBuilder setSessionId(String value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setSessionId(value);
               return this;
            }
            public S2SEvent.LoggingData.LoggingDataBuilder setInstanceId(String value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setInstanceId(value);
               return this;
            }
            public S2SEvent.LoggingData.LoggingDataBuilder setPlatform(Platform value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setPlatform(value);
               return this;
            }
            public S2SEvent.LoggingData.LoggingDataBuilder setAdNetwork(AdNetworkType value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setAdNetwork(value);
               return this;
            }
            public S2SEvent.LoggingData.LoggingDataBuilder setLineItemId(String value) {
               this.copyOnWrite();
               ((S2SEvent.LoggingData)this.instance).setLineItemId(value);
               return this;
            }
         }
      }
   }
}
