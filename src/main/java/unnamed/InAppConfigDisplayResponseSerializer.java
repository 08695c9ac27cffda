/*
 * Converts InAppConfigDisplayResponse to and from any kotlinx.serialization format, using a
 * descriptor with one optional element, actions. The list's serializer comes lazily from the
 * response class's delegates array, which serialize, deserialize and childSerializers share.
 * Decoding loops over element indices until the decoder signals the end. Encoding writes actions
 * only when the list is non-null or the format asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.UnknownFieldException;

public final class InAppConfigDisplayResponseSerializer implements GeneratedSerializer {
    /**
     * Built once in the static initializer, which runs after INSTANCE is assigned, so the
     * descriptor can link back to the serializer.
     */
    private static final SerialDescriptor descriptor;
    public static final InAppConfigDisplayResponseSerializer INSTANCE = new InAppConfigDisplayResponseSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        Lazy[] serializers = InAppConfigDisplayResponse.delegates;
        // i keeps the loop running until the end index arrives. i2 records in bit 0 whether
        // actions appeared, and is handed to the constructor together with the list.
        int i = 1;
        int i2 = 0;
        List list = null;
        while (i != 0) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                // The earlier list is passed as the previous value, so a repeated actions key is
                // decoded with that result available.
                list = reader.decodeNullableSerializableElement(typeDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                i2 = 1;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        reader.endStructure(typeDescriptor);
        return new InAppConfigDisplayResponse(i2, list);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        InAppConfigDisplayResponse inAppConfigDisplayResponse = (InAppConfigDisplayResponse) obj;
        List list = inAppConfigDisplayResponse.actions;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        Lazy[] serializers = InAppConfigDisplayResponse.delegates;
        // A null list is left out unless the format encodes defaults; decoding still succeeds
        // because the element is declared optional.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.InAppConfigDisplayResponse", INSTANCE, 1);
        // The true flag marks actions as optional, so input without it decodes to a null list.
        generatedDescriptor.addElement("actions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no generic parameters, so no type-argument serializers are needed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable matches the nullable encode and decode calls, which allow a null list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) InAppConfigDisplayResponse.delegates[0].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
