/*
 * Reads and writes TimeOfDay values as plain strings, under a primitive STRING descriptor named
 * kotlinx.datetime.LocalTime. serialize writes the value's toString. deserialize parses the
 * decoded string.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlin.Lazy;

public final class LocalTimeSerializer implements Serializer {
    public static final LocalTimeSerializer instance = new LocalTimeSerializer();
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.createPrimitiveDescriptor("kotlinx.datetime.LocalTime", VariantType.STRING);

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final String text = decoder.decodeString();
        final Lazy isoFormat = TimeFormats.isoFormat;
        final TimeFormat format = (IsoTimeFormat) isoFormat.getValue();
        // The ISO format is parsed directly by java.time
        if (format == (IsoTimeFormat) isoFormat.getValue()) {
            try {
                // LocalTime.parse accepts ISO local times such as 09:30 or 09:30:15.5. A
                // DateTimeParseException is wrapped in TimeParseException, so callers see a single
                // failure type.
                final LocalTime time = LocalTime.parse(text);
                return new TimeOfDay(time);
            } catch (DateTimeParseException e) {
                throw new TimeParseException(e);
            }
        }
        // A format other than the ISO one delegates parsing to that format's own parse.
        return (TimeOfDay) format.parse(text);
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final TimeOfDay value = (TimeOfDay) o;
        encoder.encodeString(value.toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return LocalTimeSerializer.descriptor;
    }
}
