package com.unity3d.mediation.s2s.v1.proto;

import com.google.protobuf.Internal;

public enum Platform implements Internal.EnumLite {
  PLATFORM_UNKNOWN(0),
  PLATFORM_IOS(1),
  PLATFORM_ANDROID(2),
  /**
   * Stands for wire numbers not listed here. getNumber throws for it rather than returning -1.
   */
  UNRECOGNIZED(-1),
  ;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Platform forNumber(int value) {
    switch (value) {
      case 0: return PLATFORM_UNKNOWN;
      case 1: return PLATFORM_IOS;
      case 2: return PLATFORM_ANDROID;
      // Any other number, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }


  public final int value;

  private Platform(int value) {
    this.value = value;
  }
}
