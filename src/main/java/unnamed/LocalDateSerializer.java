/*
 * Writes a LocalDateValue as its toString text and reads it back from a string, using java.time's
 * ISO parser for the default format.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlin.Lazy;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();

    /**
     * Declared as a primitive string so formats treat the date as a single text value.
     */
    public static final PrimitiveDescriptor descriptor =
            DescriptorFactory.createPrimitiveDescriptor("kotlinx.datetime.LocalDate", PrimitiveType.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        int mode = Constants4.DEFAULT_MODE;
        Lazy defaultFormat = SerializationDefaults.lazyFirstSerializer;
        ParserFormat format = (ParserFormat) defaultFormat.getValue();
        // The default format is parsed directly with java.time
        if (format == (ParserFormat) defaultFormat.getValue()) {
            try {
                // LocalDate.parse expects ISO year-month-day text; a DateTimeParseException is
                // rethrown wrapped in DateFormatException.
                LocalDate date = LocalDate.parse(text);
                return new LocalDateValue(date);
            } catch (DateTimeParseException e) {
                throw new DateFormatException(e);
            }
        }
        return (LocalDateValue) format.parse(text);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The text written here is what deserialize must be able to parse back.
        encoder.encodeString(((LocalDateValue) value).toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
