/*
 * kotlinx.serialization serializer for LinkImportAllowance with two optional nullable Int
 * elements, link_import_allowance and max_link_import_allowance. deserialize loops over element
 * indices into two locals and a presence mask, then builds the object from them. serialize writes
 * each element only when it is non-null or the encoder asks for defaults, and childSerializers
 * gives both slots a nullable Int serializer in descriptor order.
 */
package unnamed;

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

public final class LinkImportAllowancesSerializer implements GeneratedSerializer {
    public static final LinkImportAllowancesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkImportAllowancesSerializer linkImportAllowancesSerializer = new LinkImportAllowancesSerializer();
        INSTANCE = linkImportAllowancesSerializer;
        // The element count 2 matches the two addElement calls; true marks each element as
        // optional, so either may be missing from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.LinkImportAllowances", linkImportAllowancesSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("link_import_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("max_link_import_allowance", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structuredDecoderC = decoder.beginStructure(descriptor);
        // Presence mask: bit 1 for index 0 and bit 2 for index 1, so input holding only
        // max_link_import_allowance yields 2.
        int iDecodeElementIndex = 0;
        boolean z = true;
        Integer num = null;
        Integer num2 = null;
        while (z) {
            // Returns -1 once no elements remain; elements can arrive in any order.
            int iDecodeElementIndex2 = structuredDecoderC.decodeElementIndex(descriptor);
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                num = (Integer) structuredDecoderC.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                iDecodeElementIndex |= 1;
            } else {
                if (iDecodeElementIndex2 != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                num2 = (Integer) structuredDecoderC.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num2);
                iDecodeElementIndex |= 2;
            }
        }
        structuredDecoderC.endStructure(descriptor);
        // Absent elements stay null, and their mask bits stay clear.
        return new LinkImportAllowance(iDecodeElementIndex, num, num2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkImportAllowance self = (LinkImportAllowance) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null value is skipped unless shouldEncodeElementDefault is true, so by default null
        // fields are left out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.linkImportAllowance != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, self.linkImportAllowance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.maxLinkImportAllowance != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.maxLinkImportAllowance);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements use the nullable wrapper, matching the nullable decode and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
