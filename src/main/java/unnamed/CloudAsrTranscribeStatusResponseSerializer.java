/*
 * Converts CloudAsrTranscribeStatusResponse to and from a kotlinx.serialization structure of four
 * required elements: a status read with CloudAsrStatusSerializer, an int progress, and two strings
 * that may be null. deserialize collects elements in the order the decoder reports them, marks
 * each seen index in a bit mask, and passes mask and values to the
 * CloudAsrTranscribeStatusResponse constructor. serialize writes all four in index order. The
 * element indices in both methods follow the addElement order in the static block.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudAsrStatus;

import org.jetbrains.annotations.NotNull;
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

public final class CloudAsrTranscribeStatusResponseSerializer implements GeneratedSerializer {
    public static final CloudAsrTranscribeStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Elements 2 and 3 are wrapped with getNullable so null is a legal value; the order
        // matches the element indices.
        return new KSerializer[]{CloudAsrStatusSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        int progress = 0;
        String downloadUrl = null;
        String failedType = null;
        // Bit i marks element i as decoded; input with only status and progress gives 1 | 2 = 3,
        // leaving both string locals null.
        int bitMask0 = 0;
        CloudAsrStatus status = null;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;

        while(running) {
            int tag = input.decodeElementIndex(descriptor);
            switch(tag) {
                case 0:
                    // The previous status is passed as the old value, so a repeated status element
                    // receives the earlier result.
                    status = (CloudAsrStatus)input.decodeSerializableElement(descriptor, 0, CloudAsrStatusSerializer.INSTANCE, status);
                    bitMask0 |= 1;
                    break;
                case 1:
                    progress = input.decodeIntElement(descriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // decodeNullableSerializableElement accepts an explicit null in the input,
                    // which leaves downloadUrl null while still setting bit 4.
                    downloadUrl = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, downloadUrl);
                    bitMask0 |= 4;
                    break;
                case 3:
                    failedType = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, failedType);
                    bitMask0 |= 8;
                    break;
                case -1:
                    running = false;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(tag);
            }
        }

        // Reached only after decodeElementIndex returns -1.
        input.endStructure(descriptor);
        return new CloudAsrTranscribeStatusResponse(bitMask0, status, progress, downloadUrl, failedType);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        // A value of any other type fails here with ClassCastException.
        CloudAsrTranscribeStatusResponse self = (CloudAsrTranscribeStatusResponse) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, CloudAsrStatusSerializer.INSTANCE, self.status);
        output.encodeIntElement(desc, 1, self.progress);
        // Null strings are written as nulls rather than skipped; status and progress are written
        // unconditionally.
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.downloadUrl);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.failedType);
        output.endStructure(desc);
    }

    static {
        CloudAsrTranscribeStatusResponseSerializer serializer = new CloudAsrTranscribeStatusResponseSerializer();
        INSTANCE = serializer;
        // Four elements, matching the four addElement calls; each is marked not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CloudAsrTranscribeStatusResponse", serializer, 4);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("progress", false);
        serialDescriptor.addElement("download_url", false);
        serialDescriptor.addElement("failed_type", false);
        descriptor = serialDescriptor;
    }
}
