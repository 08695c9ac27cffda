/*
 * Consumer whose accept always throws the error built from its first argument. On class load, the
 * static block builds nested CodecOption mapping entries tagged 1, 2 and 3, each step taking the
 * previous result, and registers only the last one.
 */
package unnamed;

public final class ErrorThrowingConsumer implements Consumer2 {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        MappingEntry field = Registry.forType(CodecOption.class, new ProtobufTagAnnotation(1));
        MappingEntry valueField = Registry.withTag(field, 2);
        field = Registry.forType(CodecOption.class, valueField);
        MappingEntry payloadField = Registry.withTag(field, 3);
        MappingEntry wrapper = Registry.forType(CodecOption.class, payloadField);
        Registry.register(wrapper);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.newError(obj);
    }
}
