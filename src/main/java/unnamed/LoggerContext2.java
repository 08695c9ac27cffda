/*
 * Contract for a registry of named loggers: look them up or test for them by name, optionally with
 * a message factory or its class. The attribute, object-store and config methods have defaults
 * returning null or false, so implementers override only what they support.
 */
package unnamed;

public interface LoggerContext2 {
    /**
     * Shared zero-length array for wherever an empty result is needed.
     */
    public static final LoggerContext2[] EMPTY = new LoggerContext2[0];

    Object getDelegate();

    public boolean hasLogger(String name);

    public boolean hasLogger(String name, MessageFactory5 messageFactory);

    public boolean hasLogger(String name, Class<? extends MessageFactory5> messageFactoryClass);

    default TypedCache<? extends LoggerConfig> getConfig() {
        return null;
    }

    default Object getAttribute(String attributeName) {
        return null;
    }

    default Object getObject(String key) {
        return null;
    }

    default boolean removeObject(String key, Object value) {
        return false;
    }

    default Object replaceObject(String key, Object value) {
        return null;
    }

    public ExtendedLogger getLogger(String name);

    public ExtendedLogger getLogger(String name, MessageFactory5 messageFactory);

    default ExtendedLogger getLoggerFor(Class<?> cls) {
        // Local and anonymous classes have no canonical name, so the binary name from getName is
        // used instead.
        String canonicalName = cls.getCanonicalName();
        return getLogger(canonicalName == null ? cls.getName() : canonicalName);
    }

    default ExtendedLogger getLoggerFor(Class<?> cls, MessageFactory5 messageFactory5) {
        String canonicalName = cls.getCanonicalName();
        return getLogger(canonicalName == null ? cls.getName() : canonicalName, messageFactory5);
    }

    default Object putObject(String key, Object value) {
        return null;
    }
}
