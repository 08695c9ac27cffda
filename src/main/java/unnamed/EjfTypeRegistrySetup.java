/*
 * Holds a singleton whose class initialization installs one registry entry. The entry nests
 * CodecOption wrappers at levels 2 through 5 around a ProtobufTagAnnotation of 1. accept never
 * returns normally; it always throws.
 */
package unnamed;

public final class EjfTypeRegistrySetup implements Consumer2 {
    public static final EjfTypeRegistrySetup INSTANCE = new EjfTypeRegistrySetup();

    static {
        // Runs once, after INSTANCE is assigned, when the class is first initialized.
        Registry.install(Registry.wrapEntry(CodecOption.class, Registry.nestEntry(Registry.wrapEntry(CodecOption.class, Registry.nestEntry(Registry.wrapEntry(CodecOption.class, Registry.nestEntry(Registry.wrapEntry(CodecOption.class, Registry.nestEntry(Registry.wrapEntry(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.of(value);
    }
}
