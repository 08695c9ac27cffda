/*
 * Kotlin serialization serializer for CreatePackagingTemplateTaskRequest, shared through INSTANCE.
 * Deserialize reads elements in whatever order the decoder yields them, records which ones arrived
 * in a bit mask, and builds the request from the values and that mask. Serialize always writes the
 * template id, and writes each audio string only when the format asks for defaults or the value is
 * non-null. Both methods and childSerializers work against the one descriptor built in the static
 * block, so its element indices 0 to 2 must stay in step with the cases here.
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

public final class CreatePackagingTemplateTaskRequestSerializer implements GeneratedSerializer {
    /**
     * Must be declared before the static block, because the descriptor is built with this
     * instance.
     */
    public static final CreatePackagingTemplateTaskRequestSerializer INSTANCE = new CreatePackagingTemplateTaskRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = CreatePackagingTemplateTaskRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // Seen-element mask: bit 0 for packaging_template_id, bit 1 for audio_bucket, bit 2 for
        // audio_path; a payload holding only the id and audio_path leaves it at 1 | 4 = 5.
        int i = 0;
        String packagingTemplateId = null;
        String audioBucket = null;
        String audioPath = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
            // The library returns -1 (DECODE_DONE) once no elements remain.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                packagingTemplateId = compositeDecoder.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The current value is passed as the previous value that the nullable String
                // serializer may build on.
                audioBucket = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, audioBucket);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                audioPath = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, audioPath);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDesc);
        return new CreatePackagingTemplateTaskRequest(i, packagingTemplateId, audioBucket, audioPath);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreatePackagingTemplateTaskRequest request = (CreatePackagingTemplateTaskRequest) obj;
        request.getClass();
        SerialDescriptor serialDesc = CreatePackagingTemplateTaskRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String packagingTemplateId = request.packagingTemplateId;
        String audioPath = request.audioPath;
        String audioBucket = request.audioBucket;
        output.encodeStringElement(serialDesc, 0, packagingTemplateId);
        // With defaults not requested, a null bucket is left out of the output entirely, and
        // decoding then leaves it null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || audioBucket != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, audioBucket);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || audioPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, audioPath);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: a plain String for index 0 and nullable Strings
        // for 1 and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.packagingtemplate.CreatePackagingTemplateTaskRequest", INSTANCE, 3);
        // The false flag marks the id as not optional; true lets each of the two audio fields be
        // absent.
        pluginGeneratedSerialDescriptor.addElement("packaging_template_id", false);
        pluginGeneratedSerialDescriptor.addElement("audio_bucket", true);
        pluginGeneratedSerialDescriptor.addElement("audio_path", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
