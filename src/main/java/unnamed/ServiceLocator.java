/*
 * At class load, fetches the shared logger and casts it to ExtendedLogger, failing with
 * ClassCastException on any other type.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final ExtendedLogger service;

    static {
        service = (ExtendedLogger) LoggerFactory4.getLogger(ServiceLocator.class);
        ThreadLocal.withInitial(new InitialValueSupplier((byte) 26));
    }
}
