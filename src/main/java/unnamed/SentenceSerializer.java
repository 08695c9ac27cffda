/*
 * Reads and writes Sentence objects as a structure of four elements, displayText, phrases, pts and
 * duration, using kotlinx.serialization's generated-serializer contract. The static descriptor
 * names the elements in index order. serialize writes them in that order, while deserialize
 * accepts them in whatever order the decoder yields and records which ones it saw. Both directions
 * handle the phrases list with the serializer held lazily at index 1 of Sentence.childSerializers.
 */
package unnamed;

import com.rennovel.vlogger.android.clip.entity.asr.Sentence;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SentenceSerializer implements GeneratedSerializer {
    public static final SentenceSerializer INSTANCE = new SentenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.clip.entity.asr.Sentence", INSTANCE, 4);
        // The false flag marks each element as not optional.
        generatedDescriptor.addElement("displayText", false);
        generatedDescriptor.addElement("phrases", false);
        generatedDescriptor.addElement("pts", false);
        generatedDescriptor.addElement("duration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor indices: a string, the phrases list, then two
        // longs.
        Lazy[] lazyArr = Sentence.childSerializers;
        KSerializer phrasesSerializer = (KSerializer) lazyArr[1].getValue();
        return new KSerializer[]{StringSerializer.INSTANCE, phrasesSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Sentence.childSerializers;
        // Bit mask of decoded elements, with 1 for displayText, 2 for phrases, 4 for pts and 8 for
        // duration. Input holding only displayText and pts yields 1 | 4 = 5, which goes to the
        // Sentence constructor along with the values.
        int seenFields = 0;
        String displayText = null;
        List phrases = null;
        // Elements never seen keep these starting values: null for the text and the list, 0 for
        // the longs.
        long pts = 0L;
        long duration = 0L;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    displayText = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    // The phrases decoded so far are passed as the previous value, so a repeated
                    // index hands the earlier list back to the element serializer.
                    phrases = beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), phrases);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    pts = beginStructure.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (decodeElementIndex != 3) {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    duration = beginStructure.decodeLongElement(serialDescriptor, 3);
                    seenFields |= 8;
                }
            } else {
                decoding = false;
            }
        }
        // Closes the structure only after the loop ends, matching the earlier beginStructure.
        beginStructure.endStructure(serialDescriptor);
        return new Sentence(seenFields, displayText, phrases, pts, duration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Sentence sentence = (Sentence) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Sentence.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, sentence.displayText);
        // The list is written from the trimmablePhrases field under the phrases element name.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), sentence.trimmablePhrases);
        beginStructure.encodeLongElement(serialDescriptor, 2, sentence.pts);
        beginStructure.encodeLongElement(serialDescriptor, 3, sentence.duration);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
