/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo in an untyped field; the factory builds a
 * non-hierarchical one from the given row count, column count and selection mode.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper {
  public Object collectionInfo;

  public CollectionInfoWrapper(Object collectionInfo) {
    this.collectionInfo = collectionInfo;
  }

  public static CollectionInfoWrapper createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
    return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
  }
}
