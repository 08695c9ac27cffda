/*
 * Holds a CacheValue built with byte 19 and a mutable enabled flag that starts true.
 */
package unnamed;

public final class RetryConfig {
    public final CacheValue pool = new CacheValue((byte) 19);
    public boolean enabled = true;
}
