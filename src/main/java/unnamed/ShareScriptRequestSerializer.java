/*
 * Reads and writes a ShareScriptRequest as a structure of three elements, text_content, text_md5
 * and text_type, for kotlinx.serialization. A single shared instance and its descriptor are built
 * once in the static block. The two text elements use the built-in string serializer, and
 * text_type uses the serializer held lazily at index 2 of ShareScriptRequest.childSerializers.
 */
package unnamed;

import com.rennovel.foundation.network.request.ShareScriptType;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ShareScriptRequestSerializer implements GeneratedSerializer {
    public static final ShareScriptRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement takes the next index, so the order here fixes indexes 0, 1 and 2 used
        // below; false marks each element as not optional.
        ShareScriptRequestSerializer serializer = new ShareScriptRequestSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ShareScriptRequest", serializer, 3);
        generatedDescriptor.addElement("text_content", false);
        generatedDescriptor.addElement("text_md5", false);
        generatedDescriptor.addElement("text_type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ShareScriptRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ShareScriptRequest.childSerializers;
        String textContent = null;
        String textMd5 = null;
        ShareScriptType textType = null;
        // Bits 0, 1 and 2 record which elements were read; e.g. input holding only text_content
        // and text_type yields 1 | 4 = 5.
        int mask = 0;
        boolean reading = true;
        while(reading) {
            // -1 means the structure has no more elements; any index other than -1, 0, 1 or 2
            // raises UnknownFieldException.
            int index = reader.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    textContent = reader.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    textMd5 = reader.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    // Passes the value read so far, null at first, as the old value for this
                    // element.
                    textType = reader.decodeSerializableElement(serialDescriptor, 2, (KSerializer)serializers[2].getValue(), textType);
                    mask |= 4;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        reader.endStructure(serialDescriptor);
        // No presence check happens here; the mask is handed to the constructor together with
        // whatever stayed null.
        return new ShareScriptRequest(mask, textContent, textMd5, textType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShareScriptRequest request = (ShareScriptRequest)value;
        request.getClass();
        SerialDescriptor serialDescriptor = ShareScriptRequestSerializer.descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ShareScriptRequest.childSerializers;
        // All three elements are always written in index order; the MD5 comes from getTextMD5
        // while the other two are read from fields.
        structuredEncoder.encodeStringElement(serialDescriptor, 0, request.textContent);
        structuredEncoder.encodeStringElement(serialDescriptor, 1, request.getTextMD5());
        structuredEncoder.encodeSerializableElement(serialDescriptor, 2, ((KSerializer)serializers[2].getValue()), request.textType);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ShareScriptRequest.childSerializers;
        // Same element serializers that deserialize uses, with the lazy one at index 2 resolved on
        // this call.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer)serializers[2].getValue())};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShareScriptRequestSerializer.descriptor;
    }
}
