/*
 * Defines a protobuf enum of diagnostic event codes, each tied to a fixed numeric wire value, and
 * holds the file descriptor that describes that enum. A static initializer builds the descriptor
 * when the outer class loads. EventType reads its own enum descriptor from that file descriptor
 * and maps constants to and from descriptor values by position. Wire numbers are turned into
 * constants through forNumber, which returns null for any number outside 0 to 22. internalValueMap
 * exposes the same lookup to the protobuf runtime, and UNRECOGNIZED stands in for values that have
 * no listed number.
 */
package com.unity3d.mediation.diagnostic.v2.proto;

public final class Metrics {
  /**
   * The private constructor stops instances from being created; the class only serves as a holder
   * for static members and the nested enum.
   */
  private Metrics() {}

  /**
   * Nothing in this file declares extensions, so registering into the lite registry does nothing
   * and the body stays empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload exists so callers holding an ExtensionRegistry can use the same
   * call as lite callers.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload instead of recursing into this one, so both overloads end
    // up doing the same (nothing).
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf enum {@code api.v2.EventType}
   */
  public enum EventType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>EVENT_TYPE_UNKNOWN = 0;</code>
     */
    EVENT_TYPE_UNKNOWN(0),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED = 1;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED(1),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD = 2;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD(2),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED = 3;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED(3),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED = 4;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED(4),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW = 5;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW(5),
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED = 6;</code>
     */
    EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED(6),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_CREATED = 7;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_CREATED(7),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOAD = 8;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_LOAD(8),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED = 9;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED(9),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOADED = 10;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_LOADED(10),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_SHOW = 11;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_SHOW(11),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED = 12;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED(12),
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED = 13;</code>
     */
    EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED(13),
    /**
     * <code>EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR = 14;</code>
     */
    EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR(14),
    /**
     * <code>EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE = 15;</code>
     */
    EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE(15),
    /**
     * <code>EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR = 16;</code>
     */
    EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR(16),
    /**
     * <code>EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR = 17;</code>
     */
    EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR(17),
    /**
     * <code>EVENT_TYPE_FAILED_TO_FIND_ADAPTER = 18;</code>
     */
    EVENT_TYPE_FAILED_TO_FIND_ADAPTER(18),
    /**
     * <code>EVENT_TYPE_FAILED_TO_INITIALIZE_SDK = 19;</code>
     */
    EVENT_TYPE_FAILED_TO_INITIALIZE_SDK(19),
    /**
     * <code>EVENT_TYPE_WATERFALL_TOTAL_DEPTH = 20;</code>
     */
    EVENT_TYPE_WATERFALL_TOTAL_DEPTH(20),
    /**
     * <code>EVENT_TYPE_WATERFALL_LOADED_DEPTH = 21;</code>
     */
    EVENT_TYPE_WATERFALL_LOADED_DEPTH(21),
    /**
     * <code>EVENT_TYPE_ADAPTER_LOAD_FAILED = 22;</code>
     */
    EVENT_TYPE_ADAPTER_LOAD_FAILED(22),
    /**
     * UNRECOGNIZED carries -1 only as a marker and not as a real wire number. forNumber never
     * returns it, while valueOf(EnumValueDescriptor) returns it for a descriptor whose index is
     * -1.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list so that the fields and methods of the enum can
     * follow.
     */
    ;

    /**
     * <code>EVENT_TYPE_UNKNOWN = 0;</code>
     */
    public static final int EVENT_TYPE_UNKNOWN_VALUE = 0;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED = 1;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED_VALUE = 1;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD = 2;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_VALUE = 2;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED = 3;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED_VALUE = 3;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED = 4;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED_VALUE = 4;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW = 5;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_VALUE = 5;
    /**
     * <code>EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED = 6;</code>
     */
    public static final int EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED_VALUE = 6;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_CREATED = 7;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_CREATED_VALUE = 7;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOAD = 8;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_LOAD_VALUE = 8;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED = 9;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED_VALUE = 9;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_LOADED = 10;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_LOADED_VALUE = 10;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_SHOW = 11;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_SHOW_VALUE = 11;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED = 12;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED_VALUE = 12;
    /**
     * <code>EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED = 13;</code>
     */
    public static final int EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED_VALUE = 13;
    /**
     * <code>EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR = 14;</code>
     */
    public static final int EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR_VALUE = 14;
    /**
     * <code>EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE = 15;</code>
     */
    public static final int EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE_VALUE = 15;
    /**
     * <code>EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR = 16;</code>
     */
    public static final int EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR_VALUE = 16;
    /**
     * <code>EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR = 17;</code>
     */
    public static final int EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR_VALUE = 17;
    /**
     * <code>EVENT_TYPE_FAILED_TO_FIND_ADAPTER = 18;</code>
     */
    public static final int EVENT_TYPE_FAILED_TO_FIND_ADAPTER_VALUE = 18;
    /**
     * <code>EVENT_TYPE_FAILED_TO_INITIALIZE_SDK = 19;</code>
     */
    public static final int EVENT_TYPE_FAILED_TO_INITIALIZE_SDK_VALUE = 19;
    /**
     * <code>EVENT_TYPE_WATERFALL_TOTAL_DEPTH = 20;</code>
     */
    public static final int EVENT_TYPE_WATERFALL_TOTAL_DEPTH_VALUE = 20;
    /**
     * <code>EVENT_TYPE_WATERFALL_LOADED_DEPTH = 21;</code>
     */
    public static final int EVENT_TYPE_WATERFALL_LOADED_DEPTH_VALUE = 21;
    /**
     * <code>EVENT_TYPE_ADAPTER_LOAD_FAILED = 22;</code>
     */
    public static final int EVENT_TYPE_ADAPTER_LOAD_FAILED_VALUE = 22;


    /**
     * Returns the wire number passed to the constructor, for example 5 for
     * EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW and 13 for EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED.
     */
    public final int getNumber() {
      // UNRECOGNIZED has no number that may go on the wire, so this throws instead of handing back
      // its internal -1.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventType valueOf(int value) {
      // Gives exactly the result of forNumber, including null for unlisted numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static EventType forNumber(int value) {
      // Maps each number from 0 to 22 to its constant, for example 14 to
      // EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR. Any other number, such as 23 or -1, reaches
      // the default branch and yields null rather than UNRECOGNIZED, so callers must check for
      // null.
      switch (value) {
        case 0: return EVENT_TYPE_UNKNOWN;
        case 1: return EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
        case 2: return EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
        case 3: return EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
        case 4: return EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
        case 5: return EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
        case 6: return EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
        case 7: return EVENT_TYPE_REWARDED_ADUNIT_CREATED;
        case 8: return EVENT_TYPE_REWARDED_ADUNIT_LOAD;
        case 9: return EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
        case 10: return EVENT_TYPE_REWARDED_ADUNIT_LOADED;
        case 11: return EVENT_TYPE_REWARDED_ADUNIT_SHOW;
        case 12: return EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
        case 13: return EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED;
        case 14: return EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR;
        case 15: return EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE;
        case 16: return EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR;
        case 17: return EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR;
        case 18: return EVENT_TYPE_FAILED_TO_FIND_ADAPTER;
        case 19: return EVENT_TYPE_FAILED_TO_INITIALIZE_SDK;
        case 20: return EVENT_TYPE_WATERFALL_TOTAL_DEPTH;
        case 21: return EVENT_TYPE_WATERFALL_LOADED_DEPTH;
        case 22: return EVENT_TYPE_ADAPTER_LOAD_FAILED;
        default: return null;
      }
    }

    /**
     * Returns the single shared map instance, so repeated calls do not create new objects.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<EventType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The anonymous map delegates to forNumber, so a lookup through it follows the same rule:
     * listed numbers give their constant and any other number gives null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventType>() {
            // The protobuf runtime calls this with a raw wire number when it needs the matching
            // constant.
            public EventType findValueByNumber(int number) {
              return EventType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The constant's ordinal is used as an index into the descriptor's value list, so this
      // relies on the constants being declared in the same order as the descriptor values. For
      // example, EVENT_TYPE_UNKNOWN has ordinal 0 and so gets value descriptor 0.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      // Each instance reports the shared enum descriptor, so every constant returns the same
      // object.
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // The enum descriptor is taken as enum type 0 of the file descriptor, which is the only enum
      // defined here. Reaching Metrics.getDescriptor first triggers the outer class's static
      // initializer, so the descriptor exists before it is read.
      return Metrics.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * The values() array is cached once because values() returns a fresh copy on each call.
     * valueOf(EnumValueDescriptor) indexes into this cached array.
     */
    private static final EventType[] VALUES = values();

    public static EventType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The check compares descriptor objects by identity, so a value descriptor that belongs to
      // any other enum type is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 marks a value with no known position, and it maps to
      // UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Otherwise the descriptor index is used directly as an ordinal, for example index 3 gives
      // EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED. This works only while the declaration order
      // matches the descriptor order.
      return VALUES[desc.getIndex()];
    }

    /**
     * Holds the wire number for each constant, and -1 for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Each constant passes in its own number, which is what getNumber later returns.
     */
    private EventType(int value) {
      this.value = value;
    }
  }


  /**
   * Returns the file descriptor built by the static block below; EventType.getDescriptor reads it
   * through this method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The descriptor field is assigned exactly once, in the static initializer, and is not
   * reassigned anywhere in this class.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split across concatenated string literals and treated as opaque
    // data. Its enum entries must stay consistent with the constants, the numbers and the ordering
    // that the Java code above relies on.
    java.lang.String[] descriptorData = {
      "\n\rmetrics.proto\022\006api.v2*\324\007\n\tEventType\022\026\n" +
      "\022EVENT_TYPE_UNKNOWN\020\000\022*\n&EVENT_TYPE_INTE" +
      "RSTITIAL_ADUNIT_CREATED\020\001\022\'\n#EVENT_TYPE_" +
      "INTERSTITIAL_ADUNIT_LOAD\020\002\022.\n*EVENT_TYPE" +
      "_INTERSTITIAL_ADUNIT_LOAD_FAILED\020\003\022)\n%EV" +
      "ENT_TYPE_INTERSTITIAL_ADUNIT_LOADED\020\004\022\'\n" +
      "#EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW\020\005\022.\n" +
      "*EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILE" +
      "D\020\006\022&\n\"EVENT_TYPE_REWARDED_ADUNIT_CREATED" +
      "\020\007\022#\n\037EVENT_TYPE_REWARDED_ADUNIT_LOAD\020\010\022*" +
      "\n&EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED\020" +
      "\t\022%\n!EVENT_TYPE_REWARDED_ADUNIT_LOADED\020\n\022" +
      "#\n\037EVENT_TYPE_REWARDED_ADUNIT_SHOW\020\013\022*\n&" +
      "EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED\020\014\022" +
      ",\n(EVENT_TYPE_REWARDED_ADUNIT_USER_REWARD" +
      "ED\020\r\022/\n+EVENT_TYPE_INSTANTIATION_SERVICE_" +
      "HTTP_ERROR\020\016\022:\n6EVENT_TYPE_INSTANTIATION" +
      "_SERVICE_PROTO_FAILED_TO_PARSE\020\017\022*\n&EVEN" +
      "T_TYPE_TRACKING_SERVICE_HTTP_ERROR\020\020\022-\n)E" +
      "VENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR\020" +
      "\021\022%\n!EVENT_TYPE_FAILED_TO_FIND_ADAPTER\020\022\022" +
      "\'\n#EVENT_TYPE_FAILED_TO_INITIALIZE_SDK\020\023\022" +
      "$\n EVENT_TYPE_WATERFALL_TOTAL_DEPTH\020\024\022%\n" +
      "!EVENT_TYPE_WATERFALL_LOADED_DEPTH\020\025\022\"\n\036E" +
      "VENT_TYPE_ADAPTER_LOAD_FAILED\020\026B+\n)com.un" +
      "ity3d.mediation.diagnostic.v2.protob\006prot" +
      "o3"
    };
    // The empty array means this descriptor is built without depending on any other file
    // descriptors.
    com.google.protobuf.Descriptors.FileDescriptor[] assigner =
        new com.google.protobuf.Descriptors.FileDescriptor[0];
    // The descriptor is built while the class initializes, so it is in place before any
    // descriptor-based method of EventType can run.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, assigner);
  }
}
