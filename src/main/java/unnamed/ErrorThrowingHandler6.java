/*
 * Two-argument consumer whose accept always throws an exception built from its first argument.
 * Loading the class runs a static SharedHelpers bind and finish chain on RegisteredModel.
 */
package unnamed;

public final class ErrorThrowingHandler6 implements Consumer2 {
    public static final ErrorThrowingHandler6 INSTANCE = new ErrorThrowingHandler6();

    static {
        Class<RegisteredModel> type = RegisteredModel.class;
        SharedHelpers.finish(SharedHelpers.bind(RegisteredModel.class, LayoutUtils5.required(SharedHelpers.bind(type, new ConfigBuilder3(1)), 2)));
    }

    @Override
    public final void accept(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
