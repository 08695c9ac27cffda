/*
 * Registers CodecOption with Registry once, at class load, through a ProtobufTagAnnotation of 1
 * and version 2. Calls to accept never return normally.
 */
package unnamed;

public final class CodecOptionRegistrar implements Consumer2 {
    public static final CodecOptionRegistrar instance = new CodecOptionRegistrar();

    static {
        final Class<CodecOption> c = CodecOption.class;
        Registry.register(Registry.with(CodecOption.class, Registry.withVersion(Registry.with(c, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // Always throws the exception built from the first argument; the second argument is
        // ignored.
        throw ExceptionFactory.create(o);
    }
}
