/*
 * Consumer2 whose accept always throws the exception that ExceptionFactory builds from the first
 * argument and ignores the second. Loading the class first registers a four-level chain with
 * Registry, built from a tag-1 annotation and the indices 2, 3 and 4.
 */
package unnamed;

public final class ThrowingHandlerA implements Consumer2 {
    public static final ThrowingHandlerA INSTANCE = new ThrowingHandlerA();

    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // INSTANCE; the chain nests CodecOption layers from the inside out.
        Registry.register(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object arg, Object other) {
        Object el = arg;

        throw ExceptionFactory.forValue(el);
    }
}
