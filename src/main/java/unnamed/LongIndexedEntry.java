/*
 * Extends ItemFilter with two public mutable fields, a long and a cursor.
 */
package unnamed;

public final class LongIndexedEntry extends ItemFilter {

    public long timestampNanos;
    public k8a cursor;
}
