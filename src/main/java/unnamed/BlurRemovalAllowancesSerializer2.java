/*
 * Reads and writes BlurRemovalAllowancesRequest with kotlinx.serialization as a structure holding
 * one optional int element, "blur_removal_allowance". The static block builds the descriptor once,
 * and every call shares it. deserialize loops over element indices until the decoder reports the
 * end. serialize writes the element only when its value differs from the default or the format
 * asks for defaults. Both directions treat 1 as the default allowance.
 */
package unnamed;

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

public final class BlurRemovalAllowancesSerializer2 implements GeneratedSerializer {
    public static final BlurRemovalAllowancesSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlurRemovalAllowancesSerializer2 blurRemovalAllowancesSerializer2 = new BlurRemovalAllowancesSerializer2();
        INSTANCE = blurRemovalAllowancesSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.BlurRemovalAllowancesRequest", blurRemovalAllowancesSerializer2, 1);
        // Passing true marks the element as optional, so input may leave it out and deserialize
        // then falls back to 1.
        pluginGeneratedSerialDescriptor.addElement("blur_removal_allowance", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        while (z) {
            // An index of -1 means the structure is finished, and 0 is the only declared element;
            // any other index is an unknown field and throws.
            int w = reader.decodeElementIndex(typeDescriptor);
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                i = reader.decodeIntElement(typeDescriptor, 0);
                // z2 records that the element was present, so an explicit value, even 0, is kept
                // and not replaced by the default.
                z2 = true;
            } else {
                throw new UnknownFieldException(w);
            }
        }
        reader.endStructure(typeDescriptor);
        BlurRemovalAllowancesRequest blurRemovalAllowancesRequest = new BlurRemovalAllowancesRequest();
        // Example: an empty object leaves z2 false and gives allowance 1, while an input with the
        // element set to 0 gives allowance 0.
        if (!z2) {
            blurRemovalAllowancesRequest.blurRemovalAllowance = 1;
            return blurRemovalAllowancesRequest;
        }
        blurRemovalAllowancesRequest.blurRemovalAllowance = i;
        return blurRemovalAllowancesRequest;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlurRemovalAllowancesRequest blurRemovalAllowancesRequest = (BlurRemovalAllowancesRequest) value;
        int allowance = blurRemovalAllowancesRequest.blurRemovalAllowance;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(typeDescriptor);
        // An allowance equal to the default 1 is left out unless the format encodes defaults;
        // deserialize then restores the 1, so the round trip is unchanged.
        if (composite.shouldEncodeElementDefault(typeDescriptor, 0) || allowance != 1) {
            composite.encodeIntElement(typeDescriptor, 0, allowance);
        }
        composite.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one serializer per element, in descriptor order, so position 0 lines up with
        // element index 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
