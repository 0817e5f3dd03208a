package com.unity3d.mediation.s2s.v1.proto;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Represents the ad network types.
 * </pre>
 */
public enum AdNetworkType implements Internal.EnumLite {
  UNKNOWN(0),
  ADMOB(1),
  FACEBOOK(2),
  UNITY(3),
  MOPUB(4),
  ADCOLONY(5),
  IRONSOURCE(6),
  APPLOVIN(7),
  VUNGLE(8),
  MINTEGRAL(9),
  SNAPCHAT(10),
  PANGLE(11),
  /**
   * Stands for a wire number not listed here. Its -1 is never a real wire value, so getNumber
   * throws instead of returning it.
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
  public static AdNetworkType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ADMOB;
      case 2: return FACEBOOK;
      case 3: return UNITY;
      case 4: return MOPUB;
      case 5: return ADCOLONY;
      case 6: return IRONSOURCE;
      case 7: return APPLOVIN;
      case 8: return VUNGLE;
      case 9: return MINTEGRAL;
      case 10: return SNAPCHAT;
      case 11: return PANGLE;
      // Unlisted numbers, including -1, return null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }


  public final int value;

  private AdNetworkType(int value) {
    this.value = value;
  }
}
