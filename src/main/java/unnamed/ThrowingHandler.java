/*
 * Consumer whose accept always throws the exception built by CommonUtils.unexpectedCall. Loading
 * the class also registers, once, LwfModel bindings nested at levels 2 and 3 around a
 * ConfigBuilder3(1).
 */
package unnamed;

public final class ThrowingHandler implements Consumer2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<LwfModel> cls = LwfModel.class;
        Class<LwfModel> cls2 = LwfModel.class;
        Registry.register(Registry.bind(LwfModel.class, BindingLevels.atLevel(Registry.bind(cls2, BindingLevels.atLevel(Registry.bind(cls, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils.unexpectedCall(obj);
    }
}
