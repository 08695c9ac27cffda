/*
 * A mutable pair of a value and a long time stamp, both public.
 */
package unnamed;

/**
 * An entry holding a value and the time it was last stamped. ObjectHolder reads value and sets
 * timestamp; TimestampValue is one kind of entry.
 */
public abstract class ValueEntry {
    public Object value;
    public long timestamp;
}
