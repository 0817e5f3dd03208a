package com.unity3d.mediation.tracking.v2.proto;

/**
 * Each constant's number is its wire value, so changing or reusing a number changes how existing
 * data decodes.
 */
public enum Platform
    implements com.google.protobuf.Internal.EnumLite {
  PLATFORM_UNKNOWN(0),
  PLATFORM_IOS(1),
  PLATFORM_ANDROID(2),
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
  public static Platform forNumber(int value) {
    switch (value) {
      case 0: return PLATFORM_UNKNOWN;
      case 1: return PLATFORM_IOS;
      case 2: return PLATFORM_ANDROID;
      // Numbers outside 0..2, such as 3, map to null, not to UNRECOGNIZED.
      default: return null;
    }
  }

  public final int value;

  private Platform(int value) {
    this.value = value;
  }
}
