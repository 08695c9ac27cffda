/*
 * Provides one shared, stateless SingletonTag instance through INSTANCE.
 */
package unnamed;

public final class EmptyMarker3 implements SingletonTag {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}
