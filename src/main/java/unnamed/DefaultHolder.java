package unnamed;

/**
 * Abstract, holding one shared DefaultFactory created at class initialization.
 */
public abstract class DefaultHolder {

    /** The defaults factory instance. */
    public static final DefaultFactory defaults = new DefaultFactory();
}
