/*
 * Converts TrimmableCaption to and from kotlinx.serialization structured encoders using a
 * six-element descriptor. deserialize collects each element the decoder offers into a local, notes
 * arrivals in a bit mask, and passes the mask and values to the TrimmableCaption constructor.
 * serialize always writes the lines. It skips each other element when its value equals the default
 * it is compared against, unless the encoder asks for defaults. childSerializers lists element
 * serializers in index order.
 */
package unnamed;

import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption;

import java.util.List;

import kotlin.Lazy;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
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

public final class TrimmableCaptionSerializer implements GeneratedSerializer {
    public static final TrimmableCaptionSerializer INSTANCE = new TrimmableCaptionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption", INSTANCE, 6);
        // lines is the only required element; the other five are optional and may be absent from
        // the input.
        generatedDescriptor.addElement("lines", false);
        generatedDescriptor.addElement("styleId", true);
        generatedDescriptor.addElement("transformId", true);
        generatedDescriptor.addElement("randomRotation", true);
        generatedDescriptor.addElement("pts", true);
        generatedDescriptor.addElement("endExclusivePts", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor typeDescriptor = TrimmableCaptionSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        // Lazily built serializers per element; slot 0 gives the serializer for the lines list.
        Lazy[] lazys = TrimmableCaption.childSerializers;
        // Bit i is set when element i arrives. For example, input with only lines and pts gives
        // mask 1 | 16 = 17, and styleId, transformId, randomRotation and endExclusivePts are
        // passed as 0.
        int mask = 0;
        int styleId = 0;
        int transformId = 0;
        List lines = null;
        float randomRotation = 0.0f;
        long pts = 0L;
        long endExclusivePts = 0L;
        int reading = 1;
        while(reading != 0) {
            // -1 means no more elements and ends the loop; any index above 5 raises
            // UnknownFieldException.
            int index = fieldReader.decodeElementIndex(typeDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The previous list is passed in, so a repeated lines element is decoded with
                    // the earlier value available to the serializer.
                    lines = fieldReader.decodeSerializableElement(typeDescriptor, 0, ((KSerializer)lazys[0].getValue()), lines);
                    mask |= 1;
                    break;
                }
                case 1: {
                    styleId = fieldReader.decodeIntElement(typeDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    transformId = fieldReader.decodeIntElement(typeDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    randomRotation = fieldReader.decodeFloatElement(typeDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    pts = fieldReader.decodeLongElement(typeDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    endExclusivePts = fieldReader.decodeLongElement(typeDescriptor, 5);
                    mask |= 32;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        fieldReader.endStructure(typeDescriptor);
        return new TrimmableCaption(mask, lines, styleId, transformId, randomRotation, pts, endExclusivePts);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazys = TrimmableCaption.childSerializers;
        // Index i matches descriptor element i: the list, two ints, a float and two longs.
        Object[] serializers = new KSerializer[6];
        serializers[0] = lazys[0].getValue();
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = kotlinx.serialization.internal.FloatSerializer.INSTANCE;
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        serializers[4] = longSerializer;
        serializers[5] = longSerializer;
        return (KSerializer[])serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TrimmableCaptionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        TrimmableCaption value = (TrimmableCaption)obj;
        SerialDescriptor typeDescriptor = TrimmableCaptionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        KSerializer serializer0 = (KSerializer)TrimmableCaption.childSerializers[0].getValue();
        // lines comes from getTrimmableLines, while the other values are read straight from
        // fields.
        List lines = value.getTrimmableLines();
        float randomRotationV = value.randomRotation;
        int transformIdV = value.transformId;
        int styleIdV = value.styleId;
        // lines is written unconditionally, matching its required flag.
        compositeEncoder.encodeSerializableElement(typeDescriptor, 0, serializer0, lines);
        // Each optional element is written when the encoder asks for defaults or when its value
        // differs from the value compared here. styleId is compared against -1 and transformId
        // against 0.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || styleIdV != -1) {
            compositeEncoder.encodeIntElement(typeDescriptor, 1, styleIdV);
        }
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || transformIdV != 0) {
            compositeEncoder.encodeIntElement(typeDescriptor, 2, transformIdV);
        }
        // The default rotation is random, so it is compared against a freshly drawn value.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || Float.compare(randomRotationV, RangesKt.random(new IntRange(-6, 6), Random.Default) * 2.0F) != 0) {
            // The draw is an integer from -6 to 6 times 2, so one of 13 even values from -12 to
            // 12. A stored 4.0 matches when the draw is 2, so with defaults off it is left out
            // about one time in 13.
            compositeEncoder.encodeFloatElement(typeDescriptor, 3, randomRotationV);
        }
        // pts and endExclusivePts are written from startTime and endTime. Each is skipped when it
        // equals the first line's start or the last line's end.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 4) || value.startTime != value.firstLineStart()) {
            compositeEncoder.encodeLongElement(typeDescriptor, 4, value.startTime);
        }
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 5) || value.endTime != value.lastLineEnd()) {
            compositeEncoder.encodeLongElement(typeDescriptor, 5, value.endTime);
        }
        compositeEncoder.endStructure(typeDescriptor);
    }
}
