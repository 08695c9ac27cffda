package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PromotionResponseSerializer implements ParentTreeNode {
    public static final PromotionResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PromotionResponseSerializer promotionResponseSerializer = new PromotionResponseSerializer();
        INSTANCE = promotionResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PromotionResponse", promotionResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("dialogs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PromotionResponse.childSerializers;
        String title = null;
        String content = null;
        List dialogs = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            int index = reader.getSerializedSize(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            dialogs = (List) reader.decodeNullableSerializableElement(typeDescriptor, 2, (Serializer) lazySerializers[2].getValue(), dialogs);
                            mask |= 4;
                        } else {
                            UnknownFieldHandler.fail(index);
                            return null;
                        }
                    } else {
                        content = reader.readString(typeDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    title = reader.readString(typeDescriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        reader.clear(typeDescriptor);
        return new PromotionResponse(mask, title, content, dialogs);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        PromotionResponse promotionResponse = (PromotionResponse) obj;
        promotionResponse.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PromotionResponse.childSerializers;
        String title = promotionResponse.title;
        List dialogs = promotionResponse.dialogs;
        encoder.encodeString(typeDescriptor, 0, title);
        encoder.encodeString(typeDescriptor, 1, promotionResponse.content);
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || dialogs != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 2, (Serializer) lazySerializers[2].getValue(), dialogs);
        }
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded((Serializer) PromotionResponse.childSerializers[2].getValue())};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
