/*
 * Holds one shared SizedBuffer, created with 128, for static access.
 */
package unnamed;

public abstract class LruCacheHolder {
    public static final SizedBuffer CACHE = new SizedBuffer(128);
}
