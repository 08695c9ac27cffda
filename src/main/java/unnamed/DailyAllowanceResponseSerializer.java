/*
 * Converts a daily allowance response to and from a kotlinx.serialization format as five optional
 * numeric elements: a long timestamp and four int allowance counts. deserialize collects values by
 * element index while a bitmask notes which ones arrived. It then fills a fresh
 * DailyAllowanceResponse, giving each missing element 0. serialize omits every element whose value
 * is 0 unless the encoder asks for defaults. The names in the encoded form differ from the field
 * names, so timestamp maps to saveTime and stt_allowance maps to sttDailyAllowance.
 */
package unnamed;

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
import kotlinx.serialization.UnknownFieldException;

public final class DailyAllowanceResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor receives this instance rather than null.
     */
    public static final DailyAllowanceResponseSerializer INSTANCE = new DailyAllowanceResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order below, from 0 for timestamp to 4 for
        // max_stt_allowance; the switch and the encode calls use these same numbers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.DailyAllowanceResponse",
                INSTANCE,
                5
        );
        // true makes each element optional, so a response missing any of them still decodes.
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("daily_allowance", true);
        serialDescriptor.addElement("max_daily_allowance", true);
        serialDescriptor.addElement("stt_allowance", true);
        serialDescriptor.addElement("max_stt_allowance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = DailyAllowanceResponseSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);

        // These start at 0, so the locals already equal the fallback used for absent elements.
        long saveTime = 0;
        int dailyAllowance = 0;
        int maxDailyAllowance = 0;
        int sttDailyAllowance = 0;
        int maxSttDailyAllowance = 0;

        boolean continueLoop = true;
        // Bitmask for tracking initialized fields (bits 0–4)
        int fieldsMask = 0;

        while (continueLoop) {
            // Yields the index of the next element present in the input, or -1 once the structure
            // is exhausted.
            int index = fieldReader.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    saveTime = fieldReader.decodeLongElement(descriptor, 0);
                    // Bits follow indices: a payload with only timestamp and stt_allowance ends
                    // with mask 1 | 8 = 9.
                    fieldsMask |= 1; // bit 0
                    break;
                case 1:
                    dailyAllowance = fieldReader.decodeIntElement(descriptor, 1);
                    fieldsMask |= 2; // bit 1
                    break;
                case 2:
                    maxDailyAllowance = fieldReader.decodeIntElement(descriptor, 2);
                    fieldsMask |= 4; // bit 2
                    break;
                case 3:
                    sttDailyAllowance = fieldReader.decodeIntElement(descriptor, 3);
                    fieldsMask |= 8; // bit 3
                    break;
                case 4:
                    maxSttDailyAllowance = fieldReader.decodeIntElement(descriptor, 4);
                    fieldsMask |= 16; // bit 4
                    break;
                case -1:
                    continueLoop = false;
                    break;
                default:
                    // An index outside 0 to 4 that is not -1 stops decoding here.
                    throw new UnknownFieldException(index);
            }
        }

        // Finish reading
        fieldReader.endStructure(descriptor);

        // Create DailyAllowanceResponse and set fields
        DailyAllowanceResponse response = new DailyAllowanceResponse();

        // Set saveTime (bit 0)
        if ((fieldsMask & 1) == 0) {
            // A clear bit means the element never arrived, so the field gets 0; with mask 9,
            // saveTime and sttDailyAllowance take the decoded values and the other three stay 0.
            response.saveTime = 0L;
        } else {
            response.saveTime = saveTime;
        }

        // Set dailyAllowance (bit 1)
        if ((fieldsMask & 2) == 0) {
            response.dailyAllowance = 0;
        } else {
            response.dailyAllowance = dailyAllowance;
        }

        // Set maxDailyAllowance (bit 2)
        if ((fieldsMask & 4) == 0) {
            response.maxDailyAllowance = 0;
        } else {
            response.maxDailyAllowance = maxDailyAllowance;
        }

        // Set sttDailyAllowance (bit 3)
        if ((fieldsMask & 8) == 0) {
            response.sttDailyAllowance = 0;
        } else {
            response.sttDailyAllowance = sttDailyAllowance;
        }

        // Set maxSttDailyAllowance (bit 4)
        if ((fieldsMask & 16) == 0) {
            response.maxSttDailyAllowance = 0;
        } else {
            response.maxSttDailyAllowance = maxSttDailyAllowance;
        }

        return response;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        DailyAllowanceResponse instance = (DailyAllowanceResponse) value;
        // getClass() makes a null value fail with NullPointerException before the structure is
        // opened.
        instance.getClass();
        long saveTime = instance.saveTime;
        int dailyAllowance = instance.dailyAllowance;
        int maxDailyAllowance = instance.maxDailyAllowance;
        int sttDailyAllowance = instance.sttDailyAllowance;
        int maxSttDailyAllowance = instance.maxSttDailyAllowance;

        SerialDescriptor descriptor = DailyAllowanceResponseSerializer.descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);

        // Encode fields conditionally
        // Index 0: timestamp
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) ||
                instance.saveTime != 0L) {
            // A timestamp of 0 is skipped unless the encoder requests defaults; a nonzero value is
            // always written.
            structuredEncoder.encodeLongElement(descriptor, 0, saveTime);
        }

        // Index 1: daily_allowance
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) ||
                instance.dailyAllowance != 0) {
            structuredEncoder.encodeIntElement(descriptor, 1, dailyAllowance);
        }

        // Index 2: max_daily_allowance
        if (!structuredEncoder.shouldEncodeElementDefault(descriptor, 2) &&
                maxDailyAllowance == 0) {
            // Skip field
        } else {
            // The same rule in negated form: the element is skipped only when defaults are not
            // requested and the value is 0.
            structuredEncoder.encodeIntElement(descriptor, 2, maxDailyAllowance);
        }

        // Index 3: stt_allowance
        if (!structuredEncoder.shouldEncodeElementDefault(descriptor, 3) &&
                sttDailyAllowance == 0) {
            // Skip field
        } else {
            structuredEncoder.encodeIntElement(descriptor, 3, sttDailyAllowance);
        }

        // Index 4: max_stt_allowance
        if (!structuredEncoder.shouldEncodeElementDefault(descriptor, 4) &&
                maxSttDailyAllowance == 0) {
            // Skip field
        } else {
            structuredEncoder.encodeIntElement(descriptor, 4, maxSttDailyAllowance);
        }

        // End encoding
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order: Long for the timestamp and Int for the four
        // counts.
        return new KSerializer[] {
                LongSerializer.INSTANCE,    // saveTime
                IntSerializer.INSTANCE,     // dailyAllowance
                IntSerializer.INSTANCE,     // maxDailyAllowance
                IntSerializer.INSTANCE,     // sttDailyAllowance
                IntSerializer.INSTANCE      // maxSttDailyAllowance
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by every call.
        return descriptor;
    }
}
