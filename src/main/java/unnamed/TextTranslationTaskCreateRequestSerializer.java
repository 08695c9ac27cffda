/*
 * kotlinx.serialization serializer for TextTranslationTaskCreateRequest, whose four fields are all
 * nullable strings that may be left out of the encoded form. The descriptor fixes their names and
 * indexes, which both directions follow: 0 original_script_bucket, 1 original_script_path, 2
 * original_language, 3 target_language. deserialize records which keys appeared in a bit mask
 * passed to the constructor. serialize leaves out null fields unless the encoder asks for
 * defaults.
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

public final class TextTranslationTaskCreateRequestSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor, which receives it
     * as its owning serializer.
     */
    public static final TextTranslationTaskCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    static {
        TextTranslationTaskCreateRequestSerializer textTranslationTaskCreateRequestSerializer = new TextTranslationTaskCreateRequestSerializer();
        INSTANCE = textTranslationTaskCreateRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.TextTranslationTaskCreateRequest", textTranslationTaskCreateRequestSerializer, 4);
        // The true flag marks each element optional, so input that lacks any of these keys still
        // decodes.
        generatedDescriptor.addElement("original_script_bucket", true);
        generatedDescriptor.addElement("original_script_path", true);
        generatedDescriptor.addElement("original_language", true);
        generatedDescriptor.addElement("target_language", true);
        descriptor = generatedDescriptor;
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        String str = null;
        // The loop reads element indexes until decodeElementIndex returns -1, its end-of-structure
        // value.
        boolean reading = true;
        // Presence mask: index n sets bit 1 << n, so input with only original_language and
        // target_language gives 4 | 8 = 12.
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (reading) {
            int serializedSize = reader.decodeElementIndex(typeDescriptor);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize != 1) {
                        if (serializedSize != 2) {
                            if (serializedSize != 3) {
                                // An index outside the descriptor throws UnknownFieldException.
                                throw new UnknownFieldException(serializedSize);
                            } else {
                                // The locals do not follow index order: str2 holds
                                // target_language, str3 the script path and str4
                                // original_language. This matches the constructor's arguments:
                                // mask, bucket, path, original language, target language.
                                str2 = reader.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str2);
                                i |= 8;
                            }
                        } else {
                            str4 = reader.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str4);
                            i |= 4;
                        }
                    } else {
                        str3 = reader.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, str3);
                        i |= 2;
                    }
                } else {
                    // A repeated key is decoded again, and the later value replaces the earlier
                    // one.
                    str = reader.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure closes the object opened by beginStructure once every element has been
        // consumed.
        reader.endStructure(typeDescriptor);
        return new TextTranslationTaskCreateRequest(i, str, str3, str4, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        TextTranslationTaskCreateRequest textTranslationTaskCreateRequest = (TextTranslationTaskCreateRequest) obj;
        textTranslationTaskCreateRequest.getClass();
        // The fields are read into locals here but written in index order 0 to 3, whatever the
        // order of these reads.
        String str = textTranslationTaskCreateRequest.targetLanguage;
        String str2 = textTranslationTaskCreateRequest.originalLanguage;
        String str3 = textTranslationTaskCreateRequest.originalScriptPath;
        String str4 = textTranslationTaskCreateRequest.originalScriptBucket;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(typeDescriptor);
        // An element is written when it is non-null or when the encoder asks for defaults. With
        // defaults off, a request with only target_language set encodes just that one key.
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || str4 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str4);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor, 1) || str3 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, str3);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor, 2) || str2 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor, 3) || str != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str);
        }
        structuredEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the request type takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
