/*
 * kotlinx.serialization serializer for a response type with one optional nullable string element,
 * "share_id". The static block builds one shared instance and a descriptor with that single
 * element marked optional. Decoding reads element indices until the decoder reports the end, and
 * records in a bit mask which elements were present. That mask and the value are passed together
 * to the response constructor. Encoding skips the element when it is null, unless the format asks
 * for defaults to be written.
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

public final class ShareScriptResponseSerializer implements GeneratedSerializer {

    public static final ShareScriptResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShareScriptResponseSerializer shareScriptResponseSerializer = new ShareScriptResponseSerializer();
        INSTANCE = shareScriptResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.ShareScriptResponse", shareScriptResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("share_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder fieldReaderC = decoder.beginStructure(descriptor2);
        // Bit 0 of the mask is set only when share_id was actually read. For example, an input of
        // {} ends with mask 0 and a null id, which lets the constructor apply its default.
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int iW = fieldReaderC.decodeElementIndex(descriptor2);
            if (iW == -1) {
                z = false;
            } else {
                // This type has index 0 as its only element, so any other index fails with
                // UnknownFieldException.
                if (iW != 0) {
                    throw new UnknownFieldException(iW);
                }
                str = fieldReaderC.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            }
        }
        fieldReaderC.endStructure(descriptor2);
        return new ShareScriptResponse(i, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in descriptor order: a nullable String for share_id.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so it has no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShareScriptResponse shareScriptResponse = (ShareScriptResponse) value;
        String shareId = shareScriptResponse.shareId;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structuredEncoderC = encoder.beginStructure(descriptor2);
        // A null id is omitted unless the encoder wants defaults encoded; a non-null id is always
        // written.
        if (structuredEncoderC.shouldEncodeElementDefault(descriptor2, 0) || shareId != null) {
            structuredEncoderC.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, shareId);
        }
        structuredEncoderC.endStructure(descriptor2);
    }
}
