/*
 * Creates one shared ServiceHolder3 and one ServiceHelper eagerly at class load and exposes both
 * as static fields.
 */
package unnamed;

public final class ServiceHolder3 {
    public static final ServiceHolder3 instance;
    public static final ServiceHelper helper;

    static {
        ServiceHolder3 serviceHolder = new ServiceHolder3();
        instance = serviceHolder;
        helper = new ServiceHelper();
    }
}
