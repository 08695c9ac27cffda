/*
 * Abstract base for a list-backed source: it holds items, a loading flag, a label starting empty,
 * a callback and an optional source state, and subclasses define count() and reset().
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemSource {
    public ResourcePath callback;
    public final ArrayList items;
    public boolean loading;
    public String label = "";
    public final CaptionTrackHost buffer = new CaptionTrackHost((byte) 22);
    public TtsManager2 sourceState = null;

    public abstract int count();

    public abstract void reset();

    public ItemSource() {
        this.items = new ArrayList();
    }
}
