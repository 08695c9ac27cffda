/*
 * Reads and writes the category list response as a structure with one optional, nullable element,
 * items. deserialize loops over element indexes until the decoder signals the end, tracks whether
 * items appeared, and builds the response from that bit and the list; serialize writes items only
 * when needed. Both sides take the list serializer from the response's lazy childSerializers.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PackagingTemplateCategoryListSerializer implements GeneratedSerializer {
    public static final PackagingTemplateCategoryListSerializer INSTANCE = new PackagingTemplateCategoryListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.packaging.PackagingTemplateCategoryListResponse",
                INSTANCE, 1);
        // true marks items optional, so input without it still decodes.
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PackagingTemplateCategoryListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = PackagingTemplateCategoryListResponse.childSerializers;
        boolean reading = true;
        // Bit 0 is set only when items appears in the input; the response constructor receives it
        // along with the list.
        int seenMask = 0;
        List list = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current list is passed as the previous value for this element.
                list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        (KSerializer) childSerializers[0].getValue(), list);
                seenMask = 1;
            } else {
                // Any index other than 0 fails the whole read.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new PackagingTemplateCategoryListResponse(seenMask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackagingTemplateCategoryListResponse response = (PackagingTemplateCategoryListResponse) value;
        List items = response.items;
        SerialDescriptor descriptor = PackagingTemplateCategoryListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = PackagingTemplateCategoryListResponse.childSerializers;
        // A null list is written only when the encoder asks for default-valued elements; a
        // non-null list is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || items != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                    (KSerializer) childSerializers[0].getValue(), items);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped in getNullable so the reported child type matches the nullable items field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(
                (KSerializer) PackagingTemplateCategoryListResponse.childSerializers[0].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
