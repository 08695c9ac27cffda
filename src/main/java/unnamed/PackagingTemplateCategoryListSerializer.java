package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PackagingTemplateCategoryListSerializer implements ParentTreeNode {
    public static final PackagingTemplateCategoryListSerializer INSTANCE = new PackagingTemplateCategoryListSerializer();
    private static final ComposeLambdaN8 descriptor;

    static {
        // One element, "items", is marked optional, so input that lacks it still decodes.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.packaging.PackagingTemplateCategoryListResponse",
                INSTANCE, 1);
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ComposeLambdaN8 descriptor = PackagingTemplateCategoryListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = PackagingTemplateCategoryListResponse.childSerializers;
        boolean reading = true;
        int seenMask = 0;
        List list = null;
        // Elements are read until index -1. Index 0 decodes items, passing the value read so far
        // as the previous one. Any other index is reported and yields null.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        (Serializer) childSerializers[0].getValue(), list);
                // Bit 0 of seenMask records that items was present in the input; 0 means it was
                // absent.
                seenMask = 1;
            } else {
                ErrorReporter.unknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new PackagingTemplateCategoryListResponse(seenMask, list);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        PackagingTemplateCategoryListResponse response = (PackagingTemplateCategoryListResponse) value;
        List items = response.items;
        ComposeLambdaN8 descriptor = PackagingTemplateCategoryListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = PackagingTemplateCategoryListResponse.childSerializers;
        // items is written when non-null, or when the format asks for defaults. Otherwise a null
        // list is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || items != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                    (Serializer) childSerializers[0].getValue(), items);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // The items serializer is wrapped as nullable to match the nullable element.
        return new Serializer[]{CoroutineUtils.nullable(
                (Serializer) PackagingTemplateCategoryListResponse.childSerializers[0].getValue())};
    }

    @Override
    public final ComposeLambdaN8 getDescriptor() {
        return descriptor;
    }
}
