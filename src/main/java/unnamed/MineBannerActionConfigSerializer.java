/*
 * Reads and writes MineBannerActionConfig as a structure of four optional nullable strings,
 * app_link, url, path and miniprogram_type, at element indexes 0 to 3. Decoding loops over
 * whichever elements the input supplies and tracks the ones that appeared in a bitmask, which is
 * handed to the constructor with the values. Encoding writes a field only when it is non-null or
 * the format asks for defaults. One static descriptor drives both directions, so element indexes
 * must stay aligned with the order the elements are added.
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

public final class MineBannerActionConfigSerializer implements GeneratedSerializer {
    public static final MineBannerActionConfigSerializer INSTANCE = new MineBannerActionConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument reserves four elements, and each addElement call marks its element
        // optional, so it may be absent from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.MineBannerActionConfig", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("app_link", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("miniprogram_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = MineBannerActionConfigSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Presence mask: bit 0 is app_link, bit 1 url, bit 2 path and bit 3 miniprogram_type.
        // Input holding only url and path gives 2 | 4 = 6.
        int i = 0;
        boolean z = true;
        while (z) {
            int i2 = c.decodeElementIndex(descriptor2);
            // -1 signals that no elements remain.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The current value is passed as the previous one, so a repeated key is decoded
                // against what was read before.
                str = c.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (i2 == 1) {
                str2 = c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (i2 == 2) {
                str3 = c.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (i2 != 3) {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(i2);
            } else {
                String str5 = c.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
                str4 = str5;
            }
        }
        c.endStructure(descriptor2);
        // Absent fields arrive as null, alongside the mask that records which indexes were
        // actually read.
        return new MineBannerActionConfig(i, str, str2, str3, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MineBannerActionConfig self = (MineBannerActionConfig) value;
        self.getClass();
        // Values are fetched in reverse but written by index: appLink at 0, url at 1, path at 2
        // and miniprogramType at 3.
        String str = self.miniprogramType;
        String str2 = self.path;
        String str3 = self.url;
        String str4 = self.appLink;
        SerialDescriptor descriptor2 = MineBannerActionConfigSerializer.descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // With default Json settings a null field is skipped entirely rather than written as JSON
        // null.
        if (c.shouldEncodeElementDefault(descriptor2, 0) || str4 != null) {
            c.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str4);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 1) || str3 != null) {
            c.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 2) || str2 != null) {
            c.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 3) || str != null) {
            c.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str);
        }
        c.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
}
