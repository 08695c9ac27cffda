package unnamed;

import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption;

import java.util.List;

import kotlin.Lazy;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Reads and writes TrimmableCaption; indices 0 to 5 must match across descriptor, getChildren,
 * deserialize and serialize.
 */
public final class TrimmableCaptionSerializer implements ParentTreeNode {
    public static final TrimmableCaptionSerializer INSTANCE = new TrimmableCaptionSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption", INSTANCE, 6);
        // lines is the only element added with false; serialize writes it unconditionally.
        generatedDescriptor.addElement("lines", false);
        generatedDescriptor.addElement("styleId", true);
        generatedDescriptor.addElement("transformId", true);
        generatedDescriptor.addElement("randomRotation", true);
        generatedDescriptor.addElement("pts", true);
        generatedDescriptor.addElement("endExclusivePts", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = TrimmableCaptionSerializer.descriptor;
        FieldReader fieldReader = decoder.beginStructure(typeDescriptor);
        Lazy[] lazys = TrimmableCaption.childSerializers;
        // Bit i is set when element i was read; lines and pts alone give 0x11.
        int mask = 0;
        int styleId = 0;
        int transformId = 0;
        List lines = null;
        float randomRotation = 0.0f;
        long pts = 0L;
        long endExclusivePts = 0L;
        int reading = 1;
        while(reading != 0) {
            int index = fieldReader.getSerializedSize(typeDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The previous list is passed back in when index 0 repeats.
                    lines = (List) fieldReader.readGroup(typeDescriptor, 0, ((Serializer)lazys[0].getValue()), lines);
                    mask |= 1;
                    break;
                }
                case 1: {
                    styleId = fieldReader.readInt(typeDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    transformId = fieldReader.readInt(typeDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    randomRotation = fieldReader.readFloat(typeDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    pts = fieldReader.readLong(typeDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    endExclusivePts = fieldReader.readLong(typeDescriptor, 5);
                    mask |= 32;
                    break;
                }
                default: {
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
                }
            }
        }

        // Closes the structure begun above, before the object is built.
        fieldReader.clear(typeDescriptor);
        return new TrimmableCaption(mask, lines, styleId, transformId, randomRotation, pts, endExclusivePts);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazys = TrimmableCaption.childSerializers;
        // Positions follow the descriptor; styleId and transformId share one int serializer.
        Object[] serializers = new Serializer[6];
        serializers[0] = lazys[0].getValue();
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = FloatValueSerializer.INSTANCE;
        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        serializers[4] = longSerializer;
        serializers[5] = longSerializer;
        return (Serializer[])serializers;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return TrimmableCaptionSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object obj) {
        TrimmableCaption value = (TrimmableCaption)obj;
        TypeDescriptor typeDescriptor = TrimmableCaptionSerializer.descriptor;
        StructuredEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        Serializer serializer0 = (Serializer)TrimmableCaption.childSerializers[0].getValue();
        List lines = value.lines;
        float randomRotationV = value.randomRotation;
        int transformIdV = value.transformId;
        int styleIdV = value.styleId;
        compositeEncoder.encodeSerializableElement(typeDescriptor, 0, serializer0, lines);
        // styleId is left out when it is -1, unless defaults are forced.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || styleIdV != -1) {
            compositeEncoder.encodeInt(1, styleIdV, typeDescriptor);
        }
        // transformId is left out when it is 0, unless defaults are forced.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || transformIdV != 0) {
            compositeEncoder.encodeInt(2, transformIdV, typeDescriptor);
        }
        // The default rotation is random, so it is compared against a freshly drawn value.
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || Float.compare(randomRotationV, RangesKt.random(new IntRange(-6, 6), Random.Default) * 2.0F) != 0) {
            // The draw is an even number from -12 to 12, so 4.0 is skipped only when 4 comes up;
            // 3.0 or 15.0 is always written.
            compositeEncoder.encodeFloat(typeDescriptor, 3, randomRotationV);
        }
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || value.startTime != value.firstLineStart()) {
            // Element "pts" carries startTime; it is left out when it equals the first line's
            // start.
            compositeEncoder.encodeLong(typeDescriptor, 4, value.startTime);
        }
        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || value.endTime != value.lastLineEnd()) {
            // Likewise, endTime is left out when it equals the last line's end.
            compositeEncoder.encodeLong(typeDescriptor, 5, value.endTime);
        }
        compositeEncoder.endStructure(typeDescriptor);
    }
}
