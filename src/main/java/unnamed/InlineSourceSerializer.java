/*
 * Converts InlineContent to and from kotlinx.serialization structures under the serial name
 * "inline", with a required string "sha256" and an optional nullable string "name". deserialize
 * reads the fields in whatever order the decoder reports them and passes a bit mask of the ones it
 * saw to the InlineContent constructor. serialize writes the fields back in index order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class InlineSourceSerializer implements GeneratedSerializer {
    public static final InlineSourceSerializer INSTANCE = new InlineSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 matches the two addElement calls. The false and true flags make
        // sha256 required and name optional, and each element's index is the order it is added
        // here: sha256 is 0 and name is 1.
        PluginGeneratedSerialDescriptor a8aVar = new PluginGeneratedSerialDescriptor("inline", INSTANCE, 2);
        a8aVar.addElement("sha256", false);
        a8aVar.addElement("name", true);
        descriptor = a8aVar;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Bit 1 marks sha256 as read and bit 2 marks name as read. Input with both fields gives 3,
        // and input with only sha256 gives 1; this mask is the first argument to InlineContent.
        int flag = 0;
        String sha256 = null;
        boolean reading = true;
        String name = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop before endStructure is called.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sha256 = input.decodeStringElement(descriptor2, 0);
                flag |= 1;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                name = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                flag |= 2;
            }
        }
        input.endStructure(descriptor2);
        return new InlineContent(flag, sha256, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InlineContent source = (InlineContent) value;
        // A null value throws NullPointerException here, before anything is written.
        source.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        String sha256 = source.sha256;
        String name = source.name;
        composite.encodeStringElement(serialDesc, 0, sha256);
        // When the encoder does not ask for default values, a null name writes no name entry at
        // all, while sha256 is always written.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || name != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
        }
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: a plain string for sha256 at 0 and a
        // nullable string for name at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
