/*
 * Provides one shared two-argument consumer whose accept always throws an exception built from its
 * first argument, ignoring the second. Loading the class registers a field chain with Registry.
 */
package unnamed;

public final class ThrowingCallback2 implements Consumer2 {

    public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        Class<FieldTag> thirdType = FieldTag.class;
        Class<FieldTag> fourthType = FieldTag.class;
        // The innermost field starts from ProtobufTagAnnotation(1). The enclosing withNumber calls
        // add 2, 3, 4 and then 5, and only the outermost result is registered.
        Registry.register(Registry.field(FieldTag.class, Registry.withNumber(Registry.field(fourthType, Registry.withNumber(Registry.field(thirdType, Registry.withNumber(Registry.field(secondType, Registry.withNumber(Registry.field(firstType, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
