/*
 * Converts SalesVideoTaskStatusResponse to and from kotlinx.serialization formats through a
 * ten-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records which indices arrived in an int bitmask. It passes
 * the mask and the values to the response constructor. serialize writes the elements in index
 * order and skips the last three only when they are null and defaults are not requested.
 * childSerializers must list one serializer per descriptor index, in the same order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SalesVideoTaskStatusResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it. Moving this line below the block would hand the descriptor null.
     */
    public static final SalesVideoTaskStatusResponseSerializer INSTANCE = new SalesVideoTaskStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 10 must equal the number of addElement calls below. Their order fixes
        // each name's index, which deserialize, serialize and childSerializers all rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.salesvideo.SalesVideoTaskStatusResponse", INSTANCE, 10);
        // The boolean flags optionality: elements 0 to 6 are required, and 7 to 9 are optional.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("processing_progress", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", false);
        pluginGeneratedSerialDescriptor.addElement("preview_video_url", false);
        pluginGeneratedSerialDescriptor.addElement("generated_video_url", false);
        pluginGeneratedSerialDescriptor.addElement("can_retry", false);
        pluginGeneratedSerialDescriptor.addElement("error_code", false);
        pluginGeneratedSerialDescriptor.addElement("estimated_queuing_time", true);
        pluginGeneratedSerialDescriptor.addElement("estimated_processing_time", true);
        pluginGeneratedSerialDescriptor.addElement("expiration_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Values start as null and the mask starts at 0; each decoded element sets bit 1 << index. A
     * payload with only status and processing_progress ends with i = 1 | 2 = 3, and one with all
     * ten gives 1023. An element decoded as an explicit null still sets its bit, which keeps
     * absence and null apart.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SalesVideoTaskStatusResponseSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Boolean bool = null;
        String str5 = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 is the decoder's signal that no elements remain; until then, indices may arrive
            // in any order.
            int i2 = c.decodeElementIndex(descriptor);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // status is read as a plain non-null String, unlike every other element.
                    str = c.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // The current value is handed to the decoder as the previous value for this
                    // element, so a repeated occurrence starts from what was already read rather
                    // than from null.
                    num = c.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = c.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = c.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    bool = c.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, bool);
                    i |= 32;
                    break;
                case 6:
                    str5 = c.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str5);
                    i |= 64;
                    break;
                case 7:
                    l = c.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, l);
                    i |= 128;
                    break;
                case 8:
                    l2 = c.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, l2);
                    i |= 256;
                    break;
                case 9:
                    l3 = c.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, l3);
                    i |= 512;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(i2);
            }
        }
        // endStructure runs after the loop so the decoder can finish the object, and the response
        // is built only after that.
        c.endStructure(descriptor);
        return new SalesVideoTaskStatusResponse(i, str, num, str2, str3, str4, bool, str5, l, l2, l3);
    }

    /**
     * The cast fails with ClassCastException for any other type. getClass() on a null reference
     * throws NullPointerException before any output has started.
     */
    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        SalesVideoTaskStatusResponse salesVideoTaskStatusResponse = (SalesVideoTaskStatusResponse) obj;
        salesVideoTaskStatusResponse.getClass();
        SerialDescriptor descriptor = SalesVideoTaskStatusResponseSerializer.descriptor;
        CompositeEncoder c = serialEncoder.beginStructure(descriptor);
        Long l = salesVideoTaskStatusResponse.estimatedQueueTimeInSeconds;
        Long l2 = salesVideoTaskStatusResponse.estimatedProcessingTimeInSeconds;
        Long l3 = salesVideoTaskStatusResponse.expirationTimeInSeconds;
        // Elements are written in index order 0 to 9. Elements 1 to 6 are passed to the encoder
        // even when null, so a null thumbnail_url still reaches the format as a null element.
        c.encodeStringElement(descriptor, 0, salesVideoTaskStatusResponse.status);
        c.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, salesVideoTaskStatusResponse.progress);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        c.encodeNullableSerializableElement(descriptor, 2, stringSerializer, salesVideoTaskStatusResponse.thumbnailUrl);
        c.encodeNullableSerializableElement(descriptor, 3, stringSerializer, salesVideoTaskStatusResponse.previewUrl);
        c.encodeNullableSerializableElement(descriptor, 4, stringSerializer, salesVideoTaskStatusResponse.videoUrl);
        c.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, salesVideoTaskStatusResponse.canRetry);
        c.encodeNullableSerializableElement(descriptor, 6, stringSerializer, salesVideoTaskStatusResponse.errorCode);
        // Optional fields are written only when set or when defaults must be encoded
        if (c.shouldEncodeElementDefault(descriptor, 7) || l != null) {
            c.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, l);
        }
        if (c.shouldEncodeElementDefault(descriptor, 8) || l2 != null) {
            c.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, l2);
        }
        if (c.shouldEncodeElementDefault(descriptor, 9) || l3 != null) {
            c.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, l3);
        }
        c.endStructure(descriptor);
    }

    /**
     * Returns the shared empty array, since this serializer takes no type arguments.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Array position must match descriptor index. Position 0 is the non-null String for status,
     * and positions 1 to 9 are nullable wrappers, the last three over Long for the optional times.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer bVar = StringSerializer.INSTANCE;
        KSerializer asSharedIfNeeded = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer asSharedIfNeeded1 = BuiltinSerializersKt.getNullable(bVar);
        KSerializer asSharedIfNeeded2 = BuiltinSerializersKt.getNullable(bVar);
        KSerializer asSharedIfNeeded3 = BuiltinSerializersKt.getNullable(bVar);
        KSerializer asSharedIfNeeded4 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer asSharedIfNeeded5 = BuiltinSerializersKt.getNullable(bVar);
        LongSerializer gVar = LongSerializer.INSTANCE;
        return new KSerializer[]{bVar, asSharedIfNeeded, asSharedIfNeeded1, asSharedIfNeeded2, asSharedIfNeeded3, asSharedIfNeeded4, asSharedIfNeeded5, BuiltinSerializersKt.getNullable(gVar), BuiltinSerializersKt.getNullable(gVar), BuiltinSerializersKt.getNullable(gVar)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
