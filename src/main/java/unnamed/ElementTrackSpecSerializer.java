package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for ElementTrackSpec with one element, "variants", at index 0.
 */
public final class ElementTrackSpecSerializer implements ParentTreeNode {
    public static final ElementTrackSpecSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ElementTrackSpecSerializer elementTrackSpecSerializer = new ElementTrackSpecSerializer();
        INSTANCE = elementTrackSpecSerializer;
        // The serial name and the element count of 1 must match the addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.tedit.packaging.ElementTrackSpec", elementTrackSpecSerializer, 1);
        generatedDescriptor.addElement("variants", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ElementTrackSpec.serializers;
        boolean z = true;
        int i = 0;
        List list = null;
        // Reads elements until -1. Index 0 decodes the variants list, passing in the previous
        // value. Any other index is reported and makes this return null.
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                UnknownFieldHandler.reportUnknown(decodeElementIndex);
                return null;
            } else {
                list = (List) beginStructure.readGroup(descriptor2, 0, (TypeSerializer) lazyArr[0].getValue(), list);
                // i is a presence mask: 1 means variants was read, 0 means it was absent. The
                // constructor receives it.
                i = 1;
            }
        }
        beginStructure.clear(descriptor2);
        return new ElementTrackSpec(i, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        ElementTrackSpec value = (ElementTrackSpec) obj;
        // A null value throws NullPointerException here.
        value.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, (TypeSerializer) ElementTrackSpec.serializers[0].getValue(), value.variants);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.NONE;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        // The child serializer is resolved from the lazy ElementTrackSpec.serializers.
        return new TypeSerializer[]{(TypeSerializer) ElementTrackSpec.serializers[0].getValue()};
    }
}
