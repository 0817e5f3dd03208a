/*
 * Java enum for S2S actions, mapping each constant to a protobuf wire number; UNRECOGNIZED stands
 * for a wire value that matches no constant.
 */
package com.unity3d.mediation.s2s.v1.proto;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Represents an S2S action.
 * </pre>
 */
public enum S2sAction implements Internal.EnumLite {
  /**
   * <code>S2S_ACTION_UNKNOWN = 0;</code>
   */
  S2S_ACTION_UNKNOWN(0),
  /**
   * <code>S2S_ACTION_REDEEM_CALLBACKS = 1;</code>
   */
  S2S_ACTION_REDEEM_CALLBACKS(1),
  UNRECOGNIZED(-1),
  ;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }


  public final int value;

  private S2sAction(int value) {
    this.value = value;
  }
}
