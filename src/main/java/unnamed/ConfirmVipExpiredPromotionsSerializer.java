/*
 * Reads and writes a ConfirmVipExpiredPromotionsResponse that has one optional boolean element,
 * has_dialog, through the kotlinx.serialization composite encoder and decoder. A static descriptor
 * built at class load fixes the element index used in both directions. deserialize passes a
 * bitmask of the elements it saw to the response constructor.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class ConfirmVipExpiredPromotionsSerializer implements GeneratedSerializer {

    public static final ConfirmVipExpiredPromotionsSerializer INSTANCE = new ConfirmVipExpiredPromotionsSerializer();

    /**
     * Assigned in the static initializer after INSTANCE exists, because the descriptor is built
     * with INSTANCE as its serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bitmask of the elements that were present in the input
        int seenMask = 0;
        boolean hasDialog = false;
        while (reading) {
            // A value of -1 ends the structure. A repeated has_dialog overwrites the earlier
            // value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                hasDialog = composite.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask is 1 when has_dialog was read and 0 when it was absent. For example, an empty
        // object yields (0, false).
        return new ConfirmVipExpiredPromotionsResponse(seenMask, hasDialog);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfirmVipExpiredPromotionsResponse value = (ConfirmVipExpiredPromotionsResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean hasDialog = value.hasDialog;
        // False is skipped unless the encoder asks for defaults, so the default case writes an
        // empty object. True is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || hasDialog) {
            composite.encodeBooleanElement(serialDescriptor, 0, hasDialog);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.ConfirmVipExpiredPromotionsResponse", INSTANCE, 1);
        // has_dialog is element 0 and is marked optional. The same index is used by deserialize,
        // serialize and childSerializers.
        pluginGeneratedSerialDescriptor.addElement("has_dialog", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
