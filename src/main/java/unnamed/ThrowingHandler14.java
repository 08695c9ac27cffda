/*
 * A shared Consumer2 whose accept never returns normally: it throws whatever ExceptionFactory.g
 * builds from the first argument. Its static block passes CodecOption and the numbers 1, 2 and 3
 * through Registry calls.
 */
package unnamed;

public final class ThrowingHandler14 implements Consumer2 {
    public static final ThrowingHandler14 INSTANCE = new ThrowingHandler14();

    static {
        Class<CodecOption> c = CodecOption.class;
        Class<CodecOption> c1 = CodecOption.class;
        Registry.x(Registry.g(CodecOption.class, Registry.k(Registry.g(c1, Registry.k(Registry.g(c, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        throw ExceptionFactory.g(o);
    }
}
