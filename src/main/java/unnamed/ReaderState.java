/*
 * Holds mutable offset, payload, position and count beside a fixed source that must not be null.
 */
package unnamed;

public final class ReaderState {
    public long offset;
    public Object payload;
    public int position;
    public int count;
    public final EmptyMapHolder source;

    public ReaderState(EmptyMapHolder emptyMapHolder) {
        emptyMapHolder.getClass();
        this.source = emptyMapHolder;
    }
}
