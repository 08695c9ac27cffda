/*
 * Read-only accessors for a decoded barcode's text, two integer codes, bounding box and corner
 * points.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {

    String getText();

    int getCodeType();

    int getFormat();

    Rect getBoundingBox();

    Point[] getCornerPoints();
}
