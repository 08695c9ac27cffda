/*
 * Single-instance consumer whose accept throws the exception built from its first argument.
 * Loading the class registers FirstModel field bindings tagged 1 and 2.
 */
package unnamed;

public final class ThrowingSerializer6 implements Consumer2 {
    public static final ThrowingSerializer6 INSTANCE = new ThrowingSerializer6();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }

    static {
        Class<FirstModel> cls = FirstModel.class;
        Registry.register(Registry.bindField(FirstModel.class, Registry.withFieldTag(Registry.bindField(cls, new ProtoFieldMap(1)), 2)));
    }
}
