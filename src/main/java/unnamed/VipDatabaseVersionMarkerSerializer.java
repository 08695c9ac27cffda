/*
 * Converts VipDatabaseVersionMarker to and from kotlinx.serialization formats with two optional,
 * nullable elements: version at index 0 as text and supports at index 1 as an integer, both
 * handled by lenient serializers. deserialize reads elements in whatever order the decoder gives
 * them and records which ones arrived. serialize writes an element only when it is non-null or
 * when the format asks for default values.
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
import kotlinx.serialization.UnknownFieldException;

public final class VipDatabaseVersionMarkerSerializer implements GeneratedSerializer {
    public static final VipDatabaseVersionMarkerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VipDatabaseVersionMarkerSerializer vipDatabaseVersionMarkerSerializer = new VipDatabaseVersionMarkerSerializer();
        INSTANCE = vipDatabaseVersionMarkerSerializer;
        // The serial name and element order here must match serialize, deserialize and
        // childSerializers; true marks each element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.VipDatabaseVersionMarker", vipDatabaseVersionMarkerSerializer, 2);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("supports", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        String str = null;
        boolean z = true;
        // Bitmask of the elements seen: bit 1 for version and bit 2 for supports, so input with
        // only supports yields 2 and input with both yields 3.
        int i2 = 0;
        Integer num = null;
        while (z) {
            int serializedSize = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements.
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                // The previous value is passed in, so a repeated element can be merged with or
                // replaced by the new one.
                str = beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, LenientOptionalStringSerializer.instance, str);
                i2 |= 1;
            } else if (serializedSize == 1) {
                num = beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, LenientOptionalIntSerializer.INSTANCE, num);
                i2 |= 2;
            } else {
                // Any index other than 0 or 1 is rejected.
                throw new UnknownFieldException(serializedSize);
            }
        }
        beginStructure.endStructure(typeDescriptor);
        // The constructor takes the mask, then supports, then version, which is not descriptor
        // order; the mask tells it which elements were present.
        return new VipDatabaseVersionMarker(i2, num, str);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        VipDatabaseVersionMarker vipDatabaseVersionMarker = (VipDatabaseVersionMarker) obj;
        vipDatabaseVersionMarker.getClass();
        Integer num = vipDatabaseVersionMarker.supports;
        String str = vipDatabaseVersionMarker.version;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        // A null version is treated as the default and left out unless the encoder is set to write
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || str != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, LenientOptionalStringSerializer.instance, str);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 1) || num != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, LenientOptionalIntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indexes 0 and 1, and both serializers are wrapped to accept
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance), BuiltinSerializersKt.getNullable(LenientOptionalIntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
