package com.unity3d.mediation.tracking.v2.proto;

/**
 * Each constant's number is its wire value, so changing or reusing a number changes how existing
 * data decodes.
 */
public enum NetworkType
    implements com.google.protobuf.Internal.EnumLite {
  NETWORK_TYPE_UNKNOWN(0),
  NETWORK_TYPE_WIFI(1),
  NETWORK_TYPE_CELLULAR(2),
  /**
   * forNumber never returns UNRECOGNIZED, and getNumber throws for it rather than exposing -1.
   */
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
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
  public static NetworkType forNumber(int value) {
    switch (value) {
      case 0: return NETWORK_TYPE_UNKNOWN;
      case 1: return NETWORK_TYPE_WIFI;
      case 2: return NETWORK_TYPE_CELLULAR;
      // Numbers outside 0..2, such as 3, map to null, not to UNRECOGNIZED.
      default: return null;
    }
  }

  public final int value;

  private NetworkType(int value) {
    this.value = value;
  }
}
