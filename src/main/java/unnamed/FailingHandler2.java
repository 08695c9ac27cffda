/*
 * Stateless singleton Consumer2 whose accept always throws the exception that
 * ExceptionFactory.forValue builds from the first argument. Class initialisation also runs a
 * Registry bind/tag chain over CodecOption with tags 1 to 5. It passes the result to
 * Registry.finish and discards what that call returns.
 */
package unnamed;

public final class FailingHandler2 implements Consumer2 {
    public static final FailingHandler2 INSTANCE;

    static {
        FailingHandler2 intrinsicsJvm = new FailingHandler2();
        INSTANCE = intrinsicsJvm;
        Class<CodecOption> first = CodecOption.class;
        Class<CodecOption> second = CodecOption.class;
        Class<CodecOption> third = CodecOption.class;
        Class<CodecOption> fourth = CodecOption.class;
        Registry.finish(Registry.bind(CodecOption.class,
                Registry.tag(Registry.bind(fourth, Registry.tag(Registry.bind(third, Registry.tag(Registry.bind(second, Registry.tag(Registry.bind(first, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
