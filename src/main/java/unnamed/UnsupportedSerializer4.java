/*
 * Error handler whose write always throws the error built from its first argument. Loading the
 * class also registers RegisteredModel with Registry.
 */
package unnamed;

public final class UnsupportedSerializer4 implements ErrorHandler2 {
    public static final UnsupportedSerializer4 INSTANCE = new UnsupportedSerializer4();

    static {
        Class<RegisteredModel> modelClass = RegisteredModel.class;
        Registry.build(Registry.register(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.register(modelClass, new ConfigBuilder3(1)), 2)));
    }

    @Override
    public final void write(Object obj1, Object obj2) {
        throw ErrorUtils.createError(obj1);
    }
}
