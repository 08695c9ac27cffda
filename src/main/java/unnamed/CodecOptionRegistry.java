/*
 * Installs at class initialization a CodecOption entry placed at 2 around another wrapping
 * ProtobufTagAnnotation(1); accept always ends in a throw.
 */
package unnamed;

public final class CodecOptionRegistry implements ErrorHandler2 {
    public static final CodecOptionRegistry INSTANCE = new CodecOptionRegistry();

    static {
        Registry.install(Registry.of(CodecOption.class, Registry.at(Registry.of(CodecOption.class, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object other) {
        throw ErrorUtils.unexpected(obj);
    }
}
