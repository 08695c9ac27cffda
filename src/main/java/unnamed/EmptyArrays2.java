/*
 * Exposes one shared zero-length long array, created in the static initializer.
 */
package unnamed;

public abstract class EmptyArrays2 {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongSwissTable(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
