/*
 * Converts PopularScript2 objects to and from kotlinx.serialization formats with one shared
 * instance and one eleven-element descriptor, which carries PopularScript's serial name.
 * deserialize takes elements in whatever order the decoder reports them, keeps each in a local and
 * a bit mask, and passes both to the PopularScript2 constructor. serialize always writes elements
 * 0 to 9 in order and writes is_new only under a condition. childSerializers lists one serializer
 * per element in the same index order.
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

public final class PopularScriptSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already non-null when it is passed to the
     * descriptor constructor.
     */
    public static final PopularScriptSerializer INSTANCE = new PopularScriptSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PopularScript", INSTANCE, 11);
        pluginGeneratedSerialDescriptor.addElement("script_id", false);
        pluginGeneratedSerialDescriptor.addElement("video_id", false);
        pluginGeneratedSerialDescriptor.addElement("create_time", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("word_count", false);
        pluginGeneratedSerialDescriptor.addElement("video_url", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("hotness", false);
        // The second argument is isOptional; is_new is the only element flagged optional, and the
        // other ten are declared required.
        pluginGeneratedSerialDescriptor.addElement("is_new", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements read from the input
        int mask = 0;
        // Primitive locals start at 0, 0L or false, and strings start at null; an element missing
        // from the input keeps that start value, and its mask bit stays clear.
        int wordCount = 0;
        boolean isNew = false;
        String scriptId = null;
        String videoId = null;
        String title = null;
        String summary = null;
        String text = null;
        String videoUrl = null;
        String label = null;
        long createTime = 0L;
        long hotness = 0L;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns element indices in input order until it reports -1, the
            // library's DECODE_DONE, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    scriptId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    videoId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    createTime = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // summary and text are the only nullable elements. The current local is passed
                    // as the previous value, and an explicit null in the input is stored as null.
                    summary = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, summary);
                    mask |= 16;
                    break;
                case 5:
                    text = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, text);
                    mask |= 32;
                    break;
                case 6:
                    wordCount = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    videoUrl = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    hotness = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    isNew = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                    // Example: an input holding every element except is_new ends with mask 1023
                    // (bits 0 to 9 set), and isNew is still false.
                    mask |= 1024;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends on -1, never after the throw above.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by the eleven values in element
        // order.
        return new PopularScript2(mask, scriptId, videoId, createTime, title, summary, text, wordCount, videoUrl, label, hotness, isNew);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PopularScript2 popularScript = (PopularScript2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, popularScript.scriptId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, popularScript.videoId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, popularScript.createTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, popularScript.title);
        boolean isNew = popularScript.isNew;
        // Elements 4 and 5 go through encodeNullableSerializableElement so that a null value can
        // be written; the remaining elements use the non-null typed calls.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, popularScript.summary);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, popularScript.text);
        compositeEncoder.encodeIntElement(serialDescriptor, 6, popularScript.wordCount);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, popularScript.videoUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, popularScript.label);
        compositeEncoder.encodeLongElement(serialDescriptor, 9, popularScript.hotness);
        // is_new is optional: written only when set or when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || isNew) {
            // Example: if isNew is false and shouldEncodeElementDefault returns false, element 10
            // is left out, and decoding that output leaves bit 1024 clear and isNew false.
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, isNew);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array rather than allocating one.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one entry per element in index order. getNullable wraps only entries 4 and 5, the
        // two elements that are decoded and encoded as nullable. This list must stay aligned with
        // the descriptor and with the deserialize switch.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
