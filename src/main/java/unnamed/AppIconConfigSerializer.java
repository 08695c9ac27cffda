/*
 * Reads and writes AppIconConfig through kotlinx.serialization as a two-element structure. Index 0
 * is a nullable Int named code, and index 1 is nullable data whose serializer is the lazily
 * resolved AppIconConfig.childSerializers[1]. The static block builds the single INSTANCE first,
 * then a descriptor that refers to it, and every method here uses that one descriptor. Decoding
 * gathers elements in whatever order the decoder reports them and hands a presence bitmask to the
 * AppIconConfig constructor. Encoding always writes both elements, nulls included.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class AppIconConfigSerializer implements GeneratedSerializer {
    public static final AppIconConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        // obj and list keep their previous value, so a repeated index passes it back in as the old
        // value; i is a bitmask of the elements seen.
        Object obj = null;
        List list = null;
        boolean z = true;
        int i = 0;
        // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
        while (z) {
            int serializedSize = fieldReader.decodeElementIndex(typeDescriptor);
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                obj = fieldReader.decodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, obj);
                // Bit 1 marks code as read: if only data arrives the mask ends as 2, and if both
                // arrive it ends as 3.
                i |= 1;
            } else if (serializedSize != 1) {
                throw new UnknownFieldException(serializedSize);
            } else {
                // Element 1 uses the same lazy serializer as childSerializers() and serialize(),
                // so decoding, encoding and the reported child list all share one instance.
                list = fieldReader.decodeNullableSerializableElement(typeDescriptor, 1, (KSerializer)AppIconConfig.childSerializers[1].getValue(), list);
                i |= 2;
            }
        }
        fieldReader.endStructure(typeDescriptor);
        return new AppIconConfig(i, (Integer)obj, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppIconConfig value = (AppIconConfig)obj;
        // Calling getClass on a null value throws NullPointerException before any structure is
        // started on the encoder.
        value.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, value.code);
        compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 1, (KSerializer)AppIconConfig.childSerializers[1].getValue(), value.data);
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AppIconConfig takes no type parameters here, so the shared empty serializer array is
        // returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the descriptor indexes, 0 for code and 1 for data, and both
        // serializers are wrapped as nullable.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)AppIconConfig.childSerializers[1].getValue())
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AppIconConfigSerializer appIconConfigSerializer = new AppIconConfigSerializer();
        INSTANCE = appIconConfigSerializer;
        // The element count 2 sizes the descriptor, and both addElement calls pass false, so
        // neither element is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AppIconConfig", appIconConfigSerializer, 2);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }
}
