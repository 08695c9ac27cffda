/*
 * Singleton whose static initializer registers a CodecOption binding: a ProtobufTagAnnotation(1)
 * binding wrapped with index 2 and then index 3. Its accept always throws an exception built from
 * the first argument.
 */
package unnamed;

public final class CodecOptionRegistration implements Consumer2 {
    public static final CodecOptionRegistration INSTANCE;

    static {
        INSTANCE = new CodecOptionRegistration();
        Registry.register(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object other) {
        throw ExceptionFactory.create(o);
    }
}
