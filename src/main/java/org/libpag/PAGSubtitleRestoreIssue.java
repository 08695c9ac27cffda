/*
 * Describes one problem met during a subtitle restore: where it happened, which KIND_ constant
 * applies, and text naming the subject and detail. Instances collect in
 * PAGSubtitleRestoreReport.issues.
 */
package org.libpag;

public class PAGSubtitleRestoreIssue {
  public static final int KIND_MISSING_ART_TEXT = 0;

  public static final int KIND_MISSING_EFFECT_PART = 1;

  public static final int KIND_MISSING_TEXT_TEMPLATE = 2;

  public static final int KIND_MISSING_BASE_TEMPLATE = 3;

  public static final int KIND_UNKNOWN_PARAM_NAME = 4;

  public static final int KIND_INVALID_PARAM_VALUE = 5;

  public static final int KIND_UNSUPPORTED_FORMAT_VERSION = 6;

  public static final int KIND_BLOCK_COUNT_MISMATCH = 7;

  public int lineIndex;

  public int itemId;

  public int kind;

  public String subject;

  public String detail;

  public PAGSubtitleRestoreIssue() {
    // Both positions start at -1, outside any array index range.
    lineIndex = -1;
    itemId = -1;
    // The default kind is 0, so an issue whose kind is never set reads as a missing ArtText.
    kind = KIND_MISSING_ART_TEXT;
    subject = "";
    detail = "";
  }
}
