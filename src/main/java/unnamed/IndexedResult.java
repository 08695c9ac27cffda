/*
 * A PlaybackState2 that carries a single int index, fixed at construction.
 */
package unnamed;

/**
 * 索引结果
 */
public final class IndexedResult extends PlaybackState2 {
    public final int index;

    public IndexedResult(int i) {
        this.index = i;
    }
}
