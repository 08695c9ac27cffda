/*
 * Owns one BackingMap of resources, created together with the holder.
 */
package unnamed;

public final class ResourceHolder4 {
    public final BackingMap resources = BackingMap.create();
}
