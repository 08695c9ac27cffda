/*
 * Reads and writes a Silence value with kotlinx.serialization as two long fields, pts and
 * duration. The static initializer builds the descriptor once, with both elements marked as not
 * optional. deserialize reads elements in whatever order the decoder reports them and records
 * which ones arrived in a bit mask, then passes the mask and values to the Silence constructor.
 * serialize always writes pts and then duration, using the same element indices.
 */
package unnamed;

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

public final class SilenceSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SilenceSerializer serializer;

    static {
        SilenceSerializer instance = new SilenceSerializer();
        serializer = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.tedit.Silence", instance, 2
        );
        // false marks the element as not optional; its index follows the order of addElement, so
        // pts is 0 and duration is 1.
        desc.addElement("pts", false);
        desc.addElement("duration", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean keepReading = true;
        long pts = 0L;
        long duration = 0L;
        // Bit 1 means pts arrived and bit 2 means duration arrived; input with only pts gives 1,
        // and a missing field stays 0L.
        int fieldFlags = 0;

        while (keepReading) {
            int idx = reader.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain.
            if (idx == -1) {
                keepReading = false;
            } else if (idx == 0) {
                pts = reader.decodeLongElement(desc, 0);
                fieldFlags |= 1;
            } else if (idx == 1) {
                duration = reader.decodeLongElement(desc, 1);
                fieldFlags |= 2;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }

        reader.endStructure(desc);
        // The mask goes to Silence along with the values, so the constructor can see which fields
        // were missing.
        return new Silence(fieldFlags, pts, duration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Silence obj = (Silence) value;
        // A null value fails here with a NullPointerException before any output is written.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder view = encoder.beginStructure(desc);
        view.encodeLongElement(desc, 0, obj.pts);
        view.encodeLongElement(desc, 1, obj.duration);
        view.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        // The array order matches the element indices, with pts first and duration second.
        return new KSerializer[] { longSerializer, longSerializer };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
