/*
 * Maps tracking event kinds to fixed integer wire numbers for protobuf Lite messages. Each
 * constant stores its number in value, getNumber returns it when a message is encoded, and
 * forNumber turns a decoded number back into a constant. UNRECOGNIZED carries -1 and has no valid
 * wire number, so getNumber throws for it. Numbers run without gaps from 0 to 42. A new entry must
 * take an unused number and needs a matching case in forNumber, or its number will decode to null.
 */
package com.unity3d.mediation.tracking.v2.proto;

public enum EventType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * EVENT_TYPE_UNKNOWN takes 0, the proto3 default for an unset enum field, so a message whose
   * type was never set decodes to this constant.
   */
  EVENT_TYPE_UNKNOWN(0),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED(1),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD(2),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED(3),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED(4),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW(5),
  EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED(6),
  EVENT_TYPE_REWARDED_ADUNIT_CREATED(7),
  EVENT_TYPE_REWARDED_ADUNIT_LOAD(8),
  EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED(9),
  EVENT_TYPE_REWARDED_ADUNIT_LOADED(10),
  EVENT_TYPE_REWARDED_ADUNIT_SHOW(11),
  EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED(12),
  EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED(13),
  /**
   * The deprecated entries keep their numbers 14 to 17, and forNumber still maps them, so payloads
   * that carry these numbers still decode to a named constant.
   */
  @java.lang.Deprecated EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR(14),
  @java.lang.Deprecated EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE(15),
  @java.lang.Deprecated EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR(16),
  @java.lang.Deprecated EVENT_TYPE_DIAGNOSTICS_SERVICE_HTTP_ERROR(17),
  EVENT_TYPE_FAILED_TO_FIND_ADAPTER(18),
  EVENT_TYPE_FAILED_TO_INITIALIZE_SDK(19),
  EVENT_TYPE_WATERFALL_TOTAL_DEPTH(20),
  EVENT_TYPE_WATERFALL_LOADED_DEPTH(21),
  EVENT_TYPE_ADAPTER_LOAD_FAILED(22),
  EVENT_TYPE_MEDIATION_INIT_CALLED(23),
  EVENT_TYPE_ADAPTER_INIT_CALLED(24),
  EVENT_TYPE_ADAPTER_INIT_SUCCESS(25),
  EVENT_TYPE_ADAPTER_INIT_FAILED(26),
  EVENT_TYPE_GET_HB_TOKEN_FAILED(27),
  EVENT_TYPE_GET_HB_TOKEN_SUCCESS(28),
  EVENT_TYPE_BANNER_ADUNIT_CREATED(29),
  EVENT_TYPE_BANNER_ADUNIT_LOAD(30),
  EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED(31),
  EVENT_TYPE_BANNER_ADUNIT_LOADED(32),
  EVENT_TYPE_BANNER_ADUNIT_CLICKED(33),
  EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED(34),
  EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY(35),
  EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY(36),
  EVENT_TYPE_BANNER_ADAPTER_DESTROYED(37),
  EVENT_TYPE_HTTP_ERROR(38),
  EVENT_TYPE_PROTO_FAILED_TO_PARSE(39),
  EVENT_TYPE_EXECUTION_CRASH(40),
  EVENT_TYPE_ANR_DETECTED(41),
  EVENT_TYPE_ANR_REPORT_SENT(42),
  /**
   * Nothing in forNumber returns UNRECOGNIZED, and its -1 is rejected by getNumber, so it can
   * never be written as a wire value.
   */
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    // This guard is the only thing that stops -1 from reaching an encoder through getNumber.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value, or null if there is none.
   */
  public static EventType forNumber(int value) {
    // The switch resolves numbers one by one. For example, forNumber(38) returns
    // EVENT_TYPE_HTTP_ERROR, while forNumber(43) and forNumber(-1) both fall through to default.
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
      case 23: return EVENT_TYPE_MEDIATION_INIT_CALLED;
      case 24: return EVENT_TYPE_ADAPTER_INIT_CALLED;
      case 25: return EVENT_TYPE_ADAPTER_INIT_SUCCESS;
      case 26: return EVENT_TYPE_ADAPTER_INIT_FAILED;
      case 27: return EVENT_TYPE_GET_HB_TOKEN_FAILED;
      case 28: return EVENT_TYPE_GET_HB_TOKEN_SUCCESS;
      case 29: return EVENT_TYPE_BANNER_ADUNIT_CREATED;
      case 30: return EVENT_TYPE_BANNER_ADUNIT_LOAD;
      case 31: return EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED;
      case 32: return EVENT_TYPE_BANNER_ADUNIT_LOADED;
      case 33: return EVENT_TYPE_BANNER_ADUNIT_CLICKED;
      case 34: return EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED;
      case 35: return EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY;
      case 36: return EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY;
      case 37: return EVENT_TYPE_BANNER_ADAPTER_DESTROYED;
      case 38: return EVENT_TYPE_HTTP_ERROR;
      case 39: return EVENT_TYPE_PROTO_FAILED_TO_PARSE;
      case 40: return EVENT_TYPE_EXECUTION_CRASH;
      case 41: return EVENT_TYPE_ANR_DETECTED;
      case 42: return EVENT_TYPE_ANR_REPORT_SENT;
      // An unknown number yields null, not UNRECOGNIZED, so every caller must handle null.
      default: return null;
    }
  }

  /**
   * Reading value directly skips the guard in getNumber: on UNRECOGNIZED it gives -1 without
   * throwing.
   */
  public final int value;

  private EventType(int value) {
    this.value = value;
  }
}
