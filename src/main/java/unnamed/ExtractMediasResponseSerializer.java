/*
 * Serializes and deserializes ItemListWrapper2 through a single structure element, "medias". The
 * list serializer for that element is resolved lazily from ItemListWrapper2.childSerializers.
 * deserialize loops over decoded element indices until it sees -1, accepts only index 0, and
 * passes its presence to the constructor as the value 1. serialize writes the items only when they
 * are non-null or the encoder asks for defaults. The shared descriptor is built once in the static
 * block.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ExtractMediasResponseSerializer implements ParentTreeNode {
    public static final ExtractMediasResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ExtractMediasResponseSerializer extractMediasResponseSerializer = new ExtractMediasResponseSerializer();
        INSTANCE = extractMediasResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.airemoval.ExtractMediasResponse", extractMediasResponseSerializer, 1);
        // Registers the only element, with the flag set to true, to match serialize skipping it
        // when it is null.
        pluginGeneratedSerialDescriptor.addElement("medias", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = ItemListWrapper2.childSerializers;
        List list = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 ends the structure and 0 is the only known index. Any other index fails through
            // UnknownFieldHandler, and null is returned.
            int serializedSize = reader.getSerializedSize(typeDescriptor);
            if (serializedSize == -1) {
                z = false;
            } else {
                if (serializedSize != 0) {
                    UnknownFieldHandler.fail(serializedSize);
                    return null;
                }
                // The list read so far is handed back in as the previous value.
                list = (List) reader.readMessage(typeDescriptor, 0, (Serializer) lazyArr[0].getValue(), list);
                // Records that element 0 was seen; with no element the wrapper is built with 0 and
                // a null list.
                i = 1;
            }
        }
        reader.clear(typeDescriptor);
        return new ItemListWrapper2(i, list);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ItemListWrapper2 self = (ItemListWrapper2) value;
        self.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ItemListWrapper2.childSerializers;
        // A null list is omitted unless the encoder requests defaults, which mirrors the presence
        // value on decode.
        if (output.shouldEncodeDefault(descriptor2) || self.items != null) {
            output.encodeNullableElement(descriptor2, 0, (Serializer) lazyArr[0].getValue(), self.items);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Wrapped as nullable because the items may be null.
        return new Serializer[]{CoroutineUtils.nullable((Serializer) ItemListWrapper2.childSerializers[0].getValue())};
    }
}
