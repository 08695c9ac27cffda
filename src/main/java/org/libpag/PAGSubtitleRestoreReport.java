package org.libpag;

/**
 * Restore report: restored item ids and the issues met.
 */
public class PAGSubtitleRestoreReport {
  public int[] itemIds;

  public PAGSubtitleRestoreIssue[] issues;

  public PAGSubtitleRestoreReport() {
    itemIds = new int[0];
    issues = new PAGSubtitleRestoreIssue[0];
  }
}
