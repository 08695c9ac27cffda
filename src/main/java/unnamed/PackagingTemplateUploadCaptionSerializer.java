/*
 * Serializes and deserializes a structure with a single list element named lines into an
 * ItemListHolder. The static initializer creates the singleton and its descriptor, which declares
 * that one element at index 0. Both directions and childSerializers use the lazily created
 * serializer at ItemListHolder.$childSerializers[0], so all three agree on how lines is encoded.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PackagingTemplateUploadCaptionSerializer implements StructSerializer {
    public static final PackagingTemplateUploadCaptionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PackagingTemplateUploadCaptionSerializer packagingTemplateUploadCaptionSerializer = new PackagingTemplateUploadCaptionSerializer();
        INSTANCE = packagingTemplateUploadCaptionSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.teditcam.packagingTemplate.PackagingTemplateUploadCaption", packagingTemplateUploadCaptionSerializer, 1);
        generatedDescriptor.addElement("lines", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructDecoder structDecoder = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = ItemListHolder.$childSerializers;
        List list = null;
        // seenMask becomes 1 once lines has been decoded; if the input has no lines it stays 0 and
        // list stays null.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the structure; if lines arrives more than once, the earlier list is passed
            // in as the previous value and replaced by the result.
            int elementIndex = structDecoder.decodeElementIndex(typeDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    // Any index other than 0 is reported and deserialization returns null without
                    // calling endStructure.
                    ErrorReporter.reportUnknownIndex(elementIndex);
                    return null;
                }
                list = (List) structDecoder.decodeSerializableElement(typeDescriptor, 0, (ValueSerializer) lazyArr[0].getValue(), list);
                seenMask = 1;
            }
        }
        structDecoder.endStructure(typeDescriptor);
        // The mask is passed with the list to ItemListHolder's constructor.
        return new ItemListHolder(seenMask, list);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ItemListHolder itemListHolder = (ItemListHolder) obj;
        itemListHolder.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructEncoder structEncoder = encoder.beginStructure(typeDescriptor);
        // lines is always written at index 0, whatever its value.
        structEncoder.encodeSerializableElement(typeDescriptor, 0, (ValueSerializer) ItemListHolder.$childSerializers[0].getValue(), itemListHolder.lines);
        structEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) ItemListHolder.$childSerializers[0].getValue()};
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
