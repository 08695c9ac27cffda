/*
 * Converts BannerPresentedTimes to and from a structure with two elements: presented_times as a
 * nullable Int and event_id as a nullable String. It works through the kotlinx.serialization
 * encoder and decoder APIs. The static block builds the shared INSTANCE and its descriptor once,
 * and every method reads that same descriptor. deserialize takes the elements in whatever order
 * the decoder reports them and records each one it sees in a bitmask. serialize writes both in
 * index order, and childSerializers lists the same nullable serializers, so indices 0 and 1 must
 * stay aligned in all four places.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BannerPresentedTimesSerializer implements GeneratedSerializer {
    public static final BannerPresentedTimesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BannerPresentedTimesSerializer();

        // Define descriptor
        // ====================================================================
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.webview.response.BannerPresentedTimes",
                INSTANCE,
                2);

        // Both elements are added as non-optional. The order of these two calls fixes the indices
        // 0 and 1 that the deserialize switch and the encode calls rely on.
        serialDescriptor.addElement("presented_times", false);
        serialDescriptor.addElement("event_id", false);

        descriptor = serialDescriptor;
    }

    // Deserialize banner presented times
    // ====================================================================
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean condition = true;
        // Bit 0 marks presented_times as read and bit 1 marks event_id. A payload carrying only
        // event_id ends with decoded equal to 2.
        int decoded = 0;
        Integer presentedTimes = null;
        String eventId = null;

        while (condition) {
            // The decoder decides the element order, so the loop runs until it returns DECODE_DONE
            // (-1). A repeated key simply overwrites the local.
            int code = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    // The current local is passed as the previousValue argument. An explicit null
                    // in the input is stored as null but still sets the bit.
                    presentedTimes = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            0,
                            IntSerializer.INSTANCE,
                            presentedTimes);
                    decoded |= 1;
                    break;
                case 1:
                    eventId = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            1,
                            StringSerializer.INSTANCE,
                            eventId);
                    decoded |= 2;
                    break;
                default:
                    // Any index beyond the two declared elements aborts decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(code);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor along with the values. An element never seen leaves its
        // value null and its bit clear.
        return new BannerPresentedTimes(decoded, presentedTimes, eventId);
    }

    // Serialize banner presented times
    // ====================================================================
    @Override
    public void serialize(Encoder encoder, Object value) {
        BannerPresentedTimes response = (BannerPresentedTimes) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Both elements are written every time, nulls included, because there is no
        // shouldEncodeElementDefault check here.
        compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                IntSerializer.INSTANCE,
                response.presentedTimes);

        compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                StringSerializer.INSTANCE,
                response.eventId);

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
