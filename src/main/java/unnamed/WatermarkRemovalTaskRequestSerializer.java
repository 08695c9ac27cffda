/*
 * kotlinx.serialization serializer for WatermarkRemovalTaskRequest with four elements: bucket and
 * path strings, a double duration and a target region. deserialize reads elements in the order the
 * decoder reports them and records each in a bit mask for the constructor. serialize always writes
 * all four in index order. childSerializers must list serializers in the same index order as the
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class WatermarkRemovalTaskRequestSerializer implements GeneratedSerializer {
    public static final WatermarkRemovalTaskRequestSerializer INSTANCE = new WatermarkRemovalTaskRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.request.airemoval.WatermarkRemovalTaskRequest", INSTANCE, 4);
        // The false flag marks each element as required rather than optional.
        serialDescriptor.addElement("video_bucket", false);
        serialDescriptor.addElement("video_path", false);
        serialDescriptor.addElement("video_duration", false);
        serialDescriptor.addElement("target_region", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] childSerializers = WatermarkRemovalTaskRequest.childSerializers;
        String videoBucket = null;
        int bitMask = 0;
        String videoPath = null;
        double videoDuration = 0.0;
        List targetRegion = null;
        boolean going = true;
        while (going) {
            // decodeElementIndex returns CompositeDecoder.DECODE_DONE, which is -1, once no
            // elements remain.
            int index = reader.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    videoBucket = reader.decodeStringElement(desc, 0);
                    // Each element has one bit: 1, 2, 4 or 8. All four present gives 15, while
                    // input without video_duration gives 11 and leaves the duration at 0.0.
                    bitMask |= 1;
                } else {
                    if (index == 1) {
                        videoPath = reader.decodeStringElement(desc, 1);
                        bitMask |= 2;
                    } else {
                        if (index == 2) {
                            videoDuration = reader.decodeDoubleElement(desc, 2);
                            bitMask |= 4;
                        } else {
                            if (index == 3) {
                                // The value decoded so far is passed as the previous value, which
                                // the decoder may merge with or replace.
                                targetRegion = reader.decodeSerializableElement(desc, 3,
                                        (KSerializer) childSerializers[3].getValue(), targetRegion);
                                bitMask |= 8;
                            } else {
                                // An index outside the descriptor throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                }
            } else {
                going = false;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure.
        reader.endStructure(desc);
        return new WatermarkRemovalTaskRequest(bitMask, videoBucket, videoPath, videoDuration, targetRegion);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WatermarkRemovalTaskRequest obj = (WatermarkRemovalTaskRequest) value;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] childSerializers = WatermarkRemovalTaskRequest.childSerializers;
        // Every element is written, defaults included, in descriptor index order.
        writer.encodeStringElement(desc, 0, obj.videoBucket);
        writer.encodeStringElement(desc, 1, obj.videoPath);
        writer.encodeDoubleElement(desc, 2, obj.videoDuration);
        writer.encodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), obj.targetRegion);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Object[] children = new KSerializer[4];
        children[0] = StringSerializer.INSTANCE;
        children[1] = StringSerializer.INSTANCE;
        children[2] = DoubleSerializer.INSTANCE;
        // Element 3's serializer is resolved lazily from the request's shared child array, the
        // same one decode and encode use.
        children[3] = ((KSerializer) ((Lazy[]) WatermarkRemovalTaskRequest.childSerializers)[3].getValue());
        return (KSerializer[]) children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
