/*
 * Installs, when the class is first initialized, a nested chain of CodecOption entries whose
 * innermost value is ProtobufTagAnnotation(1). Its accept ends by throwing whatever
 * ErrorUtils.unexpected builds from the first argument.
 */
package unnamed;

public final class CodecOptionChainRegistry implements ErrorHandler2 {
    public static final CodecOptionChainRegistry INSTANCE = new CodecOptionChainRegistry();

    static {
        // six nested entries, indexed 2 through 6 between them
        Registry.install(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object other) {
        throw ErrorUtils.unexpected(obj);
    }
}
