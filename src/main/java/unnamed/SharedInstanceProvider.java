/*
 * Holds the one shared instance, in INSTANCE, of this SingletonTag class.
 */
package unnamed;

public final class SharedInstanceProvider implements SingletonTag {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();
}
