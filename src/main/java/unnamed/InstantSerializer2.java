package unnamed;

import kotlin.time.Instant;

public final class InstantSerializer2 implements ValueSerializer {
    public static final InstantSerializer2 instance;
    /**
     * The value is encoded as a string primitive under the kotlin.time.Instant name.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Instant", ValueKind.STRING);

    @Override
    public final Object deserialize(InputDecoder decoder) {
        // Round-trips through Instant.toString and Instant.parse, so the text is an ISO-8601
        // timestamp.
        return Instant.Companion.parse(decoder.decodeString());
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        serialEncoder.encodeString(((Instant) obj).toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        InstantSerializer2 instantSerializer2 = new InstantSerializer2();
        instance = instantSerializer2;
    }
}
