/*
 * Singleton Consumer2 whose accept always throws what ExceptionFactory.create builds from the
 * first argument; loading the class runs the registration below once.
 */
package unnamed;

public final class ExceptionThrower7 implements Consumer2 {
    public static final ExceptionThrower7 INSTANCE = new ExceptionThrower7();

    static {
        // Built inside out: the innermost CodecOption field carries ProtobufTagAnnotation(1), and
        // each outer createField wraps the previous one with withTag 2, 3 and so on up to 10.
        Registry.register(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, Registry.withTag(Registry.createField(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
