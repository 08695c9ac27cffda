/*
 * A shared Consumer2 whose accept throws the exception ExceptionFactory.create builds from the
 * first argument, ignoring the second; loading the class also completes a CodecOption chain.
 */
package unnamed;

public final class ThrowingCallback implements Consumer2 {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        // Builds the nested CodecOption chain once when the class loads.
        Class<CodecOption> cls = CodecOption.class;
        TypeChain.complete(TypeChain.link(cls, TypeChain.nest(TypeChain.link(cls, TypeChain.nest(TypeChain.link(cls, new ProtobufTagAnnotation(1)), 2)), 3)));
    }
}
