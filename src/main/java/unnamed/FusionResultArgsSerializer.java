/*
 * kotlinx.serialization serializer for FusionResultArgs with three required elements:
 * fusionProjectId (long), displayMode and canRegenerate (boolean). serialize hands the element
 * writes to FusionResultArgs' own write$Self method. deserialize accepts the elements in any
 * order, records which ones it saw in a bit mask, and passes that mask to the FusionResultArgs
 * constructor. INSTANCE and descriptor are created together in the static initializer, so they are
 * ready before either is used.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs;

import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class FusionResultArgsSerializer implements GeneratedSerializer {
    public static final FusionResultArgsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        FusionResultArgsSerializer fusionResultArgsSerializer = new FusionResultArgsSerializer();
        INSTANCE = fusionResultArgsSerializer;
        // The serial name, element names and their order define the encoded form; renaming or
        // reordering them changes how stored or transmitted data is read. The element count of 3
        // must match the addElement calls below.
        serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs", fusionResultArgsSerializer, 3);
        // false marks the element as not optional; the same holds for all three.
        serialDescriptor.addElement("fusionProjectId", false);
        serialDescriptor.addElement("displayMode", false);
        serialDescriptor.addElement("canRegenerate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FusionResultArgs value = (FusionResultArgs) obj;
        // A null value fails here with NullPointerException before anything is encoded.
        value.getClass();
        SerialDescriptor descriptor = FusionResultArgsSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // FusionResultArgs writes its own elements at indexes 0, 1 and 2 into the structure opened
        // above.
        FusionResultArgs.write$Self$app_chinaRelease(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long fusionProjectId;
        DisplayMode displayMode;
        SerialDescriptor descriptor = FusionResultArgsSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only index 1 (displayMode) needs a serializer from this lazy array; indexes 0 and 2 are
        // read with the primitive long and boolean decoders.
        Lazy[] lazyArr = FusionResultArgs.$childSerializers;
        fusionProjectId = 0L;
        displayMode = null;
        boolean z2 = true;
        boolean canRegenerate = false;
        // Bit mask of the elements read: bit 0 fusionProjectId, bit 1 displayMode, bit 2
        // canRegenerate; input holding only the id and canRegenerate yields 1 | 4 = 5.
        int i2 = 0;
        while (z2) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an element that never appears
            // keeps its start value of 0, null or false.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside the descriptor throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        canRegenerate = beginStructure.decodeBooleanElement(descriptor, 2);
                        i2 |= 4;
                    } else {
                        // The current displayMode is passed as the previous value, so the decoder
                        // receives whatever an earlier occurrence already produced.
                        displayMode = beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), displayMode);
                        i2 |= 2;
                    }
                } else {
                    fusionProjectId = beginStructure.decodeLongElement(descriptor, 0);
                    i2 |= 1;
                }
            } else {
                z2 = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new FusionResultArgs(i2, fusionProjectId, displayMode, canRegenerate, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order matches the element indexes: long at 0, displayMode's lazy serializer
        // at 1, boolean at 2.
        Lazy[] lazyArr = FusionResultArgs.$childSerializers;
        return new KSerializer[] {
                LongSerializer.INSTANCE,
                (KSerializer) lazyArr[1].getValue(),
                BooleanSerializer.INSTANCE
        };
    }
}
