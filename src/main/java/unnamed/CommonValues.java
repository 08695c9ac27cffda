/*
 * Creates four shared CollectionInfoWrapper constants once, at class load: an empty list, a pair
 * of two 4096-sized BufferPools, and the two Boolean values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommonValues {
    public static final CollectionInfoWrapper emptyList;
    public static final CollectionInfoWrapper emptyPair;
    public static final CollectionInfoWrapper falseValue;
    public static final CollectionInfoWrapper trueValue;

    static {
        List empty = CollectionsKt.emptyList();
        emptyList = new CollectionInfoWrapper(empty);
        // Each BufferPool is preceded by a reserve call with the same 4096 size.
        BufferPool.reserve(4096);
        BufferPool firstPool = new BufferPool(4096);
        BufferPool.reserve(4096);
        BufferPool secondPool = new BufferPool(4096);
        // emptyPair wraps a Size3 holding the first pool, then the second.
        Size3 pair = new Size3(firstPool, secondPool);
        emptyPair = new CollectionInfoWrapper(pair);
        Boolean bool = Boolean.FALSE;

        falseValue = new CollectionInfoWrapper(bool);
        Boolean bool2 = Boolean.TRUE;
        trueValue = new CollectionInfoWrapper(bool2);
    }
}
