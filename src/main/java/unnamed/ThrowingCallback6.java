/*
 * A consumer that never returns normally: accept always throws the exception
 * ErrorUtils.toException builds from its first argument, and ignores the second.
 */
package unnamed;

public final class ThrowingCallback6 implements Consumer2 {
    public static final ThrowingCallback6 INSTANCE = new ThrowingCallback6();

    static {
        // Class initialisation registers CodecOption in Registry with nested settings 3, 4 and 5.
        Registry.register(Registry.forClass(CodecOption.class, Registry.withIndex(Registry.forClass(CodecOption.class, Registry.withIndex(Registry.forClass(CodecOption.class, new ProtobufTagAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object value) {
        throw ErrorUtils.toException(obj);
    }
}
