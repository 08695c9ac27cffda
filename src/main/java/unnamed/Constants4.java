/*
 * Holds a DEFAULT_MODE of 0, and loading the class also forces the lazy value
 * SerializationDefaults.lazySecondSerializer to be computed.
 */
package unnamed;

public abstract class Constants4 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Object value = SerializationDefaults.lazySecondSerializer.getValue();
    }
}
