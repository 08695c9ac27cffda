/*
 * ItemFilter subclass adding a single mutable public long timestamp.
 */
package unnamed;

public final class TimestampedValue extends ItemFilter {
    public long timestamp;
}
