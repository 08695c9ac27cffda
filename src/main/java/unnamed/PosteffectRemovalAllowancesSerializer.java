/*
 * Converts PosteffectRemovalAllowances to and from any kotlinx.serialization format through eight
 * optional elements. The element order set in the descriptor is shared by childSerializers, the
 * index switch in deserialize and the indices in serialize, so the three must change together.
 * deserialize accepts values in any order and records which elements appeared in a bit mask passed
 * to the constructor. serialize omits elements equal to their defaults unless the encoder asks for
 * defaults.
 */
package unnamed;

import com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class PosteffectRemovalAllowancesSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final PosteffectRemovalAllowancesSerializer INSTANCE = new PosteffectRemovalAllowancesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PosteffectRemovalAllowances", INSTANCE, 8);
        // The true flag marks each element optional, so input may leave any of them out.
        builder.addElement("free_count_total", true);
        builder.addElement("free_count_remaining", true);
        builder.addElement("free_count_window", true);
        builder.addElement("duration_total_seconds", true);
        builder.addElement("duration_remaining_seconds", true);
        builder.addElement("max_single_video_duration", true);
        builder.addElement("seconds_per_point", true);
        builder.addElement("reset_at", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position k here serves element k: the window uses its own enum serializer, and reset_at
        // is the only long.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, PosteffectRemovalFreeCountWindow.Companion.serializer(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        // Loop flag, cleared when the decoder reports no more elements.
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        PosteffectRemovalFreeCountWindow posteffectRemovalFreeCountWindow = null;
        long j = 0;
        // Bit k is set when element k is read; elements absent from the input keep 0 or null here
        // with their bit clear. For example, input holding only free_count_total and reset_at
        // yields 1 | 128 = 129.
        int i8 = 0;
        while (i != 0) {
            // Returns the next element's index, or -1 once the structure is exhausted.
            int serializedSize = beginStructure.decodeElementIndex(typeDescriptor);
            switch (serializedSize) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Locals are named out of element order: i2 holds element 0, i3 element 1, i4
                    // to i7 elements 3 to 6, and j element 7.
                    i2 = beginStructure.decodeIntElement(typeDescriptor, 0);
                    i8 |= 1;
                    break;
                case 1:
                    i3 = beginStructure.decodeIntElement(typeDescriptor, 1);
                    i8 |= 2;
                    break;
                case 2:
                    // The previously decoded window, null on first sight, is passed as the old
                    // value.
                    posteffectRemovalFreeCountWindow = beginStructure.decodeSerializableElement(typeDescriptor, 2, PosteffectRemovalFreeCountWindow.Companion.serializer(), posteffectRemovalFreeCountWindow);
                    i8 |= 4;
                    break;
                case 3:
                    i4 = beginStructure.decodeIntElement(typeDescriptor, 3);
                    i8 |= 8;
                    break;
                case 4:
                    i5 = beginStructure.decodeIntElement(typeDescriptor, 4);
                    i8 |= 16;
                    break;
                case 5:
                    i6 = beginStructure.decodeIntElement(typeDescriptor, 5);
                    i8 |= 32;
                    break;
                case 6:
                    i7 = beginStructure.decodeIntElement(typeDescriptor, 6);
                    i8 |= 64;
                    break;
                case 7:
                    j = beginStructure.decodeLongElement(typeDescriptor, 7);
                    i8 |= 128;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(serializedSize);
            }
        }
        // Called once the loop ends and before the object is built.
        beginStructure.endStructure(typeDescriptor);
        // Argument order is the mask, then elements 0 to 7.
        return new PosteffectRemovalAllowances(i8, i2, i3, posteffectRemovalFreeCountWindow, i4, i5, i6, i7, j);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Fields are read into locals numbered in reverse: i6 is element 0, i is element 6 and j
        // is element 7.
        PosteffectRemovalAllowances posteffectRemovalAllowances = (PosteffectRemovalAllowances) obj;
        long j = posteffectRemovalAllowances.resetAt;
        int i = posteffectRemovalAllowances.secondsPerPoint;
        int i2 = posteffectRemovalAllowances.maxSingleVideoDuration;
        int i3 = posteffectRemovalAllowances.durationRemainingSeconds;
        int i4 = posteffectRemovalAllowances.durationTotalSeconds;
        PosteffectRemovalFreeCountWindow posteffectRemovalFreeCountWindow = posteffectRemovalAllowances.freeCountWindow;
        int i5 = posteffectRemovalAllowances.freeCountRemaining;
        int i6 = posteffectRemovalAllowances.freeCountTotal;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(typeDescriptor);
        // Each element is written when the encoder wants defaults or when the value differs from
        // the default this check uses: 0 for the ints and the long, OVERALL for the window. An
        // all-default object under an encoder that skips defaults writes an empty structure.
        if (output.shouldEncodeElementDefault(typeDescriptor, 0) || i6 != 0) {
            output.encodeIntElement(typeDescriptor, 0, i6);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 1) || i5 != 0) {
            output.encodeIntElement(typeDescriptor, 1, i5);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 2) || posteffectRemovalFreeCountWindow != PosteffectRemovalFreeCountWindow.OVERALL) {
            output.encodeSerializableElement(typeDescriptor, 2, PosteffectRemovalFreeCountWindow.Companion.serializer(), posteffectRemovalFreeCountWindow);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 3) || i4 != 0) {
            output.encodeIntElement(typeDescriptor, 3, i4);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 4) || i3 != 0) {
            output.encodeIntElement(typeDescriptor, 4, i3);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 5) || i2 != 0) {
            output.encodeIntElement(typeDescriptor, 5, i2);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 6) || i != 0) {
            output.encodeIntElement(typeDescriptor, 6, i);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 7) || j != 0) {
            output.encodeLongElement(typeDescriptor, 7, j);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type declares no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
