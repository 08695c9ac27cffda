/*
 * kotlinx.serialization serializer for LocalImageRequest, which has two non-optional string-array
 * elements, imgs and videos. The static block builds one descriptor, and every method uses it. The
 * element serializers come from the Lazy array LocalImageRequest.serializers, with imgs at index 0
 * and videos at index 1. Decoding handles elements in whatever order the format reports them and
 * records each one it sees in a bitmask. Encoding writes both elements every time, in descriptor
 * order.
 */
package unnamed;

import kotlin.Lazy;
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

public final class LocalImageRequestSerializer implements GeneratedSerializer {
    public static final LocalImageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LocalImageRequestSerializer localImageRequestSerializer = new LocalImageRequestSerializer();
        INSTANCE = localImageRequestSerializer;
        // The final argument, 2, is the element count and matches the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.request.LocalImageRequest", localImageRequestSerializer, 2);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("imgs", false);
        pluginGeneratedSerialDescriptor.addElement("videos", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LocalImageRequest.serializers;
        boolean decoding = true;
        // Bit 1 records imgs and bit 2 records videos. Input that has only videos gives seen = 2,
        // which is passed to the LocalImageRequest constructor along with the decoded values.
        int seen = 0;
        String[] imgs = null;
        String[] videos = null;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. If an index repeats, the value
            // decoded earlier is passed back as the previous value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    imgs = (String[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), imgs);
                    seen |= 1;
                } else if (index == 1) {
                    videos = (String[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), videos);
                    seen |= 2;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        // endStructure is called after the loop so the decoder can finish the object.
        compositeDecoder.endStructure(serialDescriptor);
        return new LocalImageRequest(seen, imgs, videos);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocalImageRequest localImageRequest = (LocalImageRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LocalImageRequest.serializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), localImageRequest.imgs);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), localImageRequest.videos);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are the same serializers that serialize and deserialize use, in element order.
        Lazy[] lazyArr = LocalImageRequest.serializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
