/*
 * Exposes ViewWrapperFactory.FACTORY as one static, shared default instance.
 */
package unnamed;

public abstract class AppServices {
    public static final ViewWrapperFactory defaultInstance = ViewWrapperFactory.FACTORY;
}
