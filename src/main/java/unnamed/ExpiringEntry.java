/*
 * Holds a persistence flag and an expiry time fixed at construction, plus first and last TimeRange
 * links that stay null until assigned.
 */
package unnamed;

public final class ExpiringEntry
{
    public TimeRange first;
    public final long expiryTime;
    public TimeRange last;
    public final boolean isPersistent;
    
    public ExpiringEntry(final boolean isPersistent, final long expiryTime) {
        this.isPersistent = isPersistent;
        this.expiryTime = expiryTime;
    }
}
