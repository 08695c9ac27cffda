/*
 * Maps the int codes carried by subtitle exceptions to named constants, each with a distinct value
 * from 0 to 13.
 */
package org.libpag;

/**
 * Error codes carried by {@link PAGSubtitleException}.
 */
public enum PAGSubtitleErrorCode {
  /** No error. */
  NONE(0),
  UNKNOWN_ITEM(1),
  BAD_BYTES(2),
  VERSION_MISMATCH(3),
  UNSUPPORTED_CAPABILITY(4),
  NOT_REGISTERED(5),
  SLOT_MISMATCH(6),
  UNDECLARED_PARAMETER(7),
  BAD_VALUE_COUNT(8),
  OUT_OF_LIMITS(9),
  NO_ART_TEXT_APPLIED(10),
  INVALID_ARGUMENT(11),
  INTERNAL_ERROR(12),
  UNWRITABLE_PARAMETER(13);

  private final int value;
  PAGSubtitleErrorCode(int v) { value = v; }
  // Unknown values map to INVALID_ARGUMENT.
  public static PAGSubtitleErrorCode fromValue(int v) {
    // Linear scan over values(); for example 9 yields OUT_OF_LIMITS.
    for (PAGSubtitleErrorCode c : values()) if (c.value == v) return c;
    // Any value outside 0 to 13, such as 42 or -1, lands here.
    return INVALID_ARGUMENT;
  }
  public int getValue() { return value; }
}
