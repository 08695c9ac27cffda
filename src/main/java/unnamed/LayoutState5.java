/*
 * A mutable state holder for drawing. Each instance owns its own CanvasDrawScope buffer,
 * measureResult and layoutInfo start null, and lastUpdateTime and pendingCount start at zero.
 */
package unnamed;

public final class LayoutState5 {
    public CanvasWrapper measureResult;
    public final CanvasDrawScope buffer;
    public long lastUpdateTime;
    public ImageBitmap layoutInfo;
    public int pendingCount;

    public LayoutState5() {
        LayoutDirection ltr = LayoutDirection.Ltr;
        this.lastUpdateTime = 0;
        this.pendingCount = 0;
        this.buffer = new CanvasDrawScope();
    }
}
