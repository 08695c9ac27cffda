/*
 * kotlinx.serialization serializer for PromotionResponse, built around a three-element descriptor
 * (title, content, dialogs) that is created once. deserialize reads elements in whatever order the
 * decoder reports them, filling locals and a presence mask. serialize always writes title and
 * content and writes dialogs only when needed. The dialogs serializer comes from slot 2 of
 * PromotionResponse.childSerializers, so that array, the descriptor indices and childSerializers
 * here must stay aligned.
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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PromotionResponseSerializer implements GeneratedSerializer {
    public static final PromotionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PromotionResponseSerializer promotionResponseSerializer = new PromotionResponseSerializer();
        INSTANCE = promotionResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PromotionResponse", promotionResponseSerializer, 3);
        // title and content are required; only dialogs is optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("dialogs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PromotionResponse.childSerializers;
        String title = null;
        String content = null;
        List dialogs = null;
        boolean running = true;
        // Bits 1, 2 and 4 record that title, content and dialogs were seen. For example, input
        // with only title and content gives mask 3, which the constructor receives along with the
        // values.
        int mask = 0;
        while (running) {
            // Returns the next element index, or -1 when none remain; any other index than 0, 1 or
            // 2 raises UnknownFieldException.
            int index = reader.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The dialogs value decoded so far is passed as the previous value.
                            dialogs = reader.decodeNullableSerializableElement(typeDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), dialogs);
                            mask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        content = reader.decodeStringElement(typeDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    title = reader.decodeStringElement(typeDescriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        // Closes the structure opened by beginStructure; it runs only after the loop has seen -1.
        reader.endStructure(typeDescriptor);
        return new PromotionResponse(mask, title, content, dialogs);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        PromotionResponse promotionResponse = (PromotionResponse) obj;
        // getClass throws NullPointerException for a null obj before anything is encoded.
        promotionResponse.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PromotionResponse.childSerializers;
        String title = promotionResponse.title;
        List dialogs = promotionResponse.dialogs;
        encoder.encodeStringElement(typeDescriptor, 0, title);
        encoder.encodeStringElement(typeDescriptor, 1, promotionResponse.content);
        // dialogs is written when it is non-null or when the encoder asks for default values. For
        // example, null dialogs with defaults off produces only elements 0 and 1.
        if (encoder.shouldEncodeElementDefault(typeDescriptor, 2) || dialogs != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), dialogs);
        }
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only dialogs is wrapped with getNullable, matching its nullable decoding; the two
        // strings are required.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) PromotionResponse.childSerializers[2].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
