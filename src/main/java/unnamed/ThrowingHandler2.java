/*
 * A singleton Consumer2 whose accept always throws the exception ExceptionFactory.unsupported
 * builds from the first argument. Loading the class registers LwfModel three times, each time
 * feeding the previous registration into withSlot with slots 2 and 3, and then seals the last
 * result.
 */
package unnamed;

public final class ThrowingHandler2 implements Consumer2 {
    public static final ThrowingHandler2 INSTANCE;

    static {
        INSTANCE = new ThrowingHandler2();
        ConfigBuilder3 s = new ConfigBuilder3(1);
        RememberUtils rememberUtils = Registry.register(LwfModel.class, s);
        rememberUtils = Registry.register(LwfModel.class, LayoutUtils5.withSlot(rememberUtils, 2));
        rememberUtils = Registry.register(LwfModel.class, LayoutUtils5.withSlot(rememberUtils, 3));
        Registry.seal(rememberUtils);
    }

    @Override
    public final void accept(Object primary, Object secondary) {
        throw ExceptionFactory.unsupported(primary);
    }
}
