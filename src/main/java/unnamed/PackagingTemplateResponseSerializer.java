/*
 * Converts PackagingTemplateResponse to and from kotlinx.serialization formats as a structure of
 * nine optional, nullable strings. One descriptor built at class load fixes each element's index
 * and key, from 0 packaging_template_id to 8 package_md5, and deserialize, serialize and
 * childSerializers all rely on that order. Decoding records which elements arrived in a bit mask,
 * which goes to the response constructor along with the values. Encoding leaves out null elements
 * unless the format asks for defaults.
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

public final class PackagingTemplateResponseSerializer implements GeneratedSerializer {
    /**
     * The single shared instance is created in the static block before the descriptor, so the
     * descriptor can point back to it.
     */
    public static final PackagingTemplateResponseSerializer INSTANCE;
    /**
     * Built once in the static block; getDescriptor and both directions of conversion use this
     * same object.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PackagingTemplateResponseSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // The loop takes element indices in whatever order the input supplies them and stops when
        // the decoder returns -1.
        boolean cont = true;
        // Each field starts as null, so a key missing from the input stays null and its mask bit
        // stays clear.
        String packageMd5 = null;
        String packagingTemplateId = null;
        String name = null;
        String description = null;
        String coverUrl = null;
        String animatedCoverUrl = null;
        String previewVideoUrl = null;
        String requiredVipType = null;
        String packageUrl = null;

        // Bit i is set when element i is read, so input holding only name and cover_url gives 2 |
        // 8 = 10. A key repeated in the input sets its bit again, and the current value is passed
        // in as the previous one.
        int bitMask = 0;
        while (cont) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0: {
                    packagingTemplateId = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, packagingTemplateId);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    name = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    bitMask |= 2;
                    break;
                }
                case 2: {
                    description = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    bitMask |= 4;
                    break;
                }
                case 3: {
                    coverUrl = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUrl);
                    bitMask |= 8;
                    break;
                }
                case 4: {
                    animatedCoverUrl = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, animatedCoverUrl);
                    bitMask |= 0x10;
                    break;
                }
                case 5: {
                    previewVideoUrl = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, previewVideoUrl);
                    bitMask |= 0x20;
                    break;
                }
                case 6: {
                    requiredVipType = reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, requiredVipType);
                    bitMask |= 0x40;
                    break;
                }
                case 7: {
                    packageUrl = reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, packageUrl);
                    bitMask |= 0x80;
                    break;
                }
                case 8: {
                    packageMd5 = reader.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, packageMd5);
                    bitMask |= 256;
                    break;
                }
                default: {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must be called after the last element, with the same descriptor that opened
        // the structure.
        reader.endStructure(descriptor);
        // The mask comes first, then the values in element order 0 to 8, which is not the order
        // the locals were declared in.
        return new PackagingTemplateResponse(
            bitMask,
            packagingTemplateId,
            name,
            description,
            coverUrl,
            animatedCoverUrl,
            previewVideoUrl,
            requiredVipType,
            packageUrl,
            packageMd5
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackagingTemplateResponse p = (PackagingTemplateResponse) value;
        // Throws NullPointerException if value is null; a value of any other type has already
        // failed the cast above with ClassCastException.
        p.getClass();
        String packageMd5 = p.packageMd5;
        String packageUrl = p.packageUrl;
        String requiredVipType = p.requiredVipType;
        String previewVideoUrl = p.previewVideoUrl;
        String animatedCoverUrl = p.animatedCoverUrl;
        String coverUrl = p.coverUrl;
        String description = p.description;
        String name = p.name;
        String packagingTemplateId = p.packagingTemplateId;
        SerialDescriptor descriptor = PackagingTemplateResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written when it is non-null or when the format asks to encode defaults;
        // with defaults off, a response whose fields are all null encodes as an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || packagingTemplateId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, packagingTemplateId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || coverUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || animatedCoverUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, animatedCoverUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || previewVideoUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, previewVideoUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || requiredVipType != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, requiredVipType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || packageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, packageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || packageMd5 != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, packageMd5);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so this array has no serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nine nullable string serializers, one per descriptor index, matching the element
        // serializers used in deserialize and serialize.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PackagingTemplateResponseSerializer.descriptor;
    }

    static {
        PackagingTemplateResponseSerializer pt = new PackagingTemplateResponseSerializer();
        INSTANCE = pt;
        // The serial name is the full class name, and 9 is the element count that the addElement
        // calls below must match.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.response.packaging.PackagingTemplateResponse",
            pt,
            9
        );
        // Passing true marks every element optional, so decoding accepts input with any of these
        // keys absent; new elements keep existing indices unchanged only if they are added after
        // package_md5.
        desc.addElement("packaging_template_id", true);
        desc.addElement("name", true);
        desc.addElement("description", true);
        desc.addElement("cover_url", true);
        desc.addElement("animated_cover_url", true);
        desc.addElement("preview_video_url", true);
        desc.addElement("required_vip_type", true);
        desc.addElement("package_url", true);
        desc.addElement("package_md5", true);
        descriptor = desc;
    }
}
