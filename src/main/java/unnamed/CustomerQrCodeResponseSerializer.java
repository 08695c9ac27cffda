package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for CustomerQRCodeResponse with two elements: code at index 0 as an int, and data at
 * index 1 as a list.
 */
public final class CustomerQrCodeResponseSerializer implements ParentTreeNode {
    public static final CustomerQrCodeResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        CustomerQrCodeResponseSerializer customerQrCodeResponseSerializer = new CustomerQrCodeResponseSerializer();
        INSTANCE = customerQrCodeResponseSerializer;
        // The element indices used when reading and writing follow the order of these addElement
        // calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CustomerQRCodeResponse", customerQrCodeResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReaderC = decoder.beginStructure(typeDescriptor);
        lazyArr = CustomerQrCodeResponse.childSerializers;
        boolean z = true;
        int i = 0;
        int i2 = 0;
        List list = null;
        // Elements may arrive in any order. The loop ends when the reader returns -1.
        while (z) {
            int composite = fieldReaderC.getSerializedSize(typeDescriptor);
            if (composite != -1) {
                if (composite == 0) {
                    i2 = fieldReaderC.readInt(typeDescriptor, 0);
                    // Bits in i record which elements were read: 1 for code, 2 for data. The mask
                    // goes to the constructor together with the values.
                    i |= 1;
                } else {
                    if (composite != 1) {
                        // Any index other than 0 or 1 is an unknown element.
                        UnknownFieldHandler.throwUnknownField(composite);
                        return null;
                    }
                    // The list read so far is passed in as the previous value for this element.
                    list = (List) fieldReaderC.readGroup(typeDescriptor, 1, (Serializer) lazyArr[1].getValue(), list);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        fieldReaderC.clear(typeDescriptor);
        return new CustomerQrCodeResponse(list, i, i2);
    }

    @Override 
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Lazy[] lazyArr;
        CustomerQrCodeResponse customerQrCodeResponse = (CustomerQrCodeResponse) obj;
        customerQrCodeResponse.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(typeDescriptor);
        lazyArr = CustomerQrCodeResponse.childSerializers;
        structuredEncoderBeginStructure.encodeInt(0, customerQrCodeResponse.code, typeDescriptor);
        structuredEncoderBeginStructure.encodeSerializableElement(typeDescriptor, 1, (Serializer) lazyArr[1].getValue(), customerQrCodeResponse.customerQrCodeList);
        structuredEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override 
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override 
    public final Serializer[] getChildren() {
        Lazy[] lazyArr;
        lazyArr = CustomerQrCodeResponse.childSerializers;
        // The order must match the element indices: the int serializer first, then the list
        // serializer.
        return new Serializer[]{IntSerializer.INSTANCE, (Serializer) lazyArr[1].getValue()};
    }

    @Override 
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
