/*
 * Consumer2 singleton whose accept always throws an exception built from its first argument.
 * Loading the class chains Registry.attach and withNumber on CodecOption, starting from tag 1,
 * adding 2 and 3, then registers it.
 */
package unnamed;

public final class ThrowingBinder implements Consumer2 {

    public static final ThrowingBinder INSTANCE = new ThrowingBinder();

    /**
     * 始终抛出异常。
     */
    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }

    static {
        Class<CodecOption> clz = CodecOption.class;
        Class<CodecOption> clz1 = CodecOption.class;
        Registry.register(Registry.attach(CodecOption.class, Registry.withNumber(Registry.attach(clz1, Registry.withNumber(Registry.attach(clz, new ProtobufTagAnnotation(1)), 2)), 3)));
    }
}
