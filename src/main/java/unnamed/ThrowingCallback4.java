/*
 * A shared two-argument consumer that always throws an exception built from its first argument.
 * Loading the class registers four nested CodecOption descriptions that carry the numbers 1 to 4.
 */
package unnamed;

public final class ThrowingCallback4 implements Consumer2 {
    public static final ThrowingCallback4 instance = new ThrowingCallback4();

    static {
        Registry.register(Registry.describe(CodecOption.class, Registry.withIndex(Registry.describe(CodecOption.class, Registry.withIndex(Registry.describe(CodecOption.class,
                Registry.withIndex(Registry.describe(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object p0, Object p1) {
        throw ExceptionFactory.fromValue(p0);
    }
}
