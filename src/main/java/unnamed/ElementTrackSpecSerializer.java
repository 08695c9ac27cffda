/*
 * kotlinx.serialization serializer for ElementTrackSpec, which has one required element,
 * "variants". The serializer for that element comes lazily from ElementTrackSpec.serializers[0].
 * The static block creates the single instance before the descriptor because the descriptor refers
 * to it. deserialize loops over element indices until the decoder reports the end, then builds the
 * object with a bit mask of the fields it saw; serialize writes the one element.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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

public final class ElementTrackSpecSerializer implements GeneratedSerializer {
    public static final ElementTrackSpecSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ElementTrackSpecSerializer elementTrackSpecSerializer = new ElementTrackSpecSerializer();
        INSTANCE = elementTrackSpecSerializer;
        // Descriptor with one element; the false passed to addElement marks that element as not
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.ElementTrackSpec", elementTrackSpecSerializer, 1);
        generatedDescriptor.addElement("variants", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ElementTrackSpec.serializers;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop. Any index other than 0 names a field this descriptor does not have
            // and throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The list decoded so far is passed in as the previous value, and i = 1 records
                // that bit 0, variants, was present.
                list = beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If variants never appeared, the constructor receives mask 0 and a null list.
        return new ElementTrackSpec(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElementTrackSpec value = (ElementTrackSpec) obj;
        // getClass fails fast on a null value before any structure is opened.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) ElementTrackSpec.serializers[0].getValue(), value.variants);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports the same lazily created serializer that encoding and decoding use for variants.
        return new KSerializer[]{(KSerializer) ElementTrackSpec.serializers[0].getValue()};
    }
}
