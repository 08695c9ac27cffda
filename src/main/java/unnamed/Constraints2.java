/*
 * Declares a readable aligner configuration and a readable, replaceable item-bounds target.
 */
package unnamed;

public interface Constraints2 {
    AlignerHolder getConfig();

    ItemBounds getTarget();

    void setTarget(ItemBounds itemBounds);
}
