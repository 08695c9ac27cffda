/*
 * Serializes and deserializes CustomerQRCodeResponse with kotlinx.serialization as a two-element
 * structure: an int "code" at index 0 and a list "data" at index 1. The static block creates the
 * single shared instance and the descriptor that every method passes to the encoder or decoder.
 * deserialize reads elements in whatever order the decoder reports them, then builds the response
 * from the collected values. serialize writes both elements in index order. The list's serializer
 * is read lazily from slot 1 of CustomerQRCodeResponse.childSerializers in deserialize, serialize
 * and childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class CustomerQrCodeResponseSerializer implements GeneratedSerializer {
    public static final CustomerQrCodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CustomerQrCodeResponseSerializer customerQrCodeResponseSerializer = new CustomerQrCodeResponseSerializer();
        INSTANCE = customerQrCodeResponseSerializer;
        // The descriptor declares exactly two elements, and addElement marks both as not optional
        // (false).
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CustomerQRCodeResponse", customerQrCodeResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReaderC = decoder.beginStructure(typeDescriptor);
        lazyArr = CustomerQRCodeResponse.childSerializers;
        boolean z = true;
        int i = 0;
        int i2 = 0;
        List list = null;
        while (z) {
            int composite = fieldReaderC.decodeElementIndex(typeDescriptor);
            // A returned index of -1 means the decoder has no more elements, so the loop ends.
            if (composite != -1) {
                if (composite == 0) {
                    i2 = fieldReaderC.decodeIntElement(typeDescriptor, 0);
                    // i records which fields were seen: bit 1 for code and bit 2 for data. When
                    // both are read, i is 3, and it is passed to the constructor together with the
                    // values.
                    i |= 1;
                } else {
                    if (composite != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(composite);
                    }
                    // The list decoded so far is passed in as the previous value for this element.
                    list = fieldReaderC.decodeSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        // endStructure must close the structure opened by beginStructure once all elements are
        // read.
        fieldReaderC.endStructure(typeDescriptor);
        return new CustomerQRCodeResponse(list, i, i2);
    }

    @Override 
    public final void serialize(Encoder serialEncoder, Object obj) {
        Lazy[] lazyArr;
        CustomerQRCodeResponse customerQrCodeResponse = (CustomerQRCodeResponse) obj;
        // Calling getClass throws NullPointerException if obj is null, before any output is
        // written.
        customerQrCodeResponse.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(typeDescriptor);
        lazyArr = CustomerQRCodeResponse.childSerializers;
        structuredEncoderBeginStructure.encodeIntElement(typeDescriptor, 0, customerQrCodeResponse.code);
        structuredEncoderBeginStructure.encodeSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), customerQrCodeResponse.customerQRCodeList);
        structuredEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = CustomerQRCodeResponse.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
