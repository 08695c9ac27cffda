/*
 * Stateless consumer whose accept always throws the exception ExceptionFactory.create builds from
 * the first argument, ignoring the second. Class loading also runs a Registry setup for ProtoField
 * through create, withMode and finish.
 */
package unnamed;

public final class ThrowingCallback5 implements Consumer2 {
    public static final ThrowingCallback5 INSTANCE = new ThrowingCallback5();

    static {
        Class<ProtoField> protoFieldClass = ProtoField.class;
        Registry.finish(Registry.create(ProtoField.class, Registry.withMode(Registry.create(protoFieldClass, new ProtoFieldMap(1)), 2)));
    }

    @Override
    public final void accept(Object param1, Object param2) {
        throw ExceptionFactory.create(param1);
    }
}
