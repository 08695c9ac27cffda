/*
 * Serializes a time instant as a single string. Encoding writes the instant's toString form and
 * decoding parses it back with Instant.parse, so both sides depend on that same text format. The
 * descriptor declares a primitive STRING kind under the Instant type name, and one shared instance
 * is created when the class loads.
 */
package unnamed;

import kotlin.time.Instant;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class InstantSerializer2 implements KSerializer {
    public static final InstantSerializer2 instance;
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.time.Instant", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Instant.Companion.parse(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        serialEncoder.encodeString(((Instant) obj).toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        InstantSerializer2 instantSerializer2 = new InstantSerializer2();
        instance = instantSerializer2;
    }
}
