/*
 * A BaseFontState subclass that carries one integer index, fixed at construction.
 */
package unnamed;

public final class IndexedState extends BaseFontState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
