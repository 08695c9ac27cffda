/*
 * Encodes a FormatRecord by writing its format value under a single descriptor named format,
 * tagged with ProtoTag number 1 and backed by an immutable property map.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements ValueEncoder
{
    public static final FormatEncoder INSTANCE;
    public static final EncodedField FORMAT_DESCRIPTOR;

    /**
     * Both arguments are cast without checks, so any other types fail with ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final FormatRecord record = (FormatRecord)o;
        ((EncoderContext)o2).add(FormatEncoder.FORMAT_DESCRIPTOR, record.format);
    }

    static {
        INSTANCE = new FormatEncoder();
        final HashMap properties = AvailabilityMixinImpl.propertyMapOf(ProtoTag.class, new ProtoTagValue(1));
        FORMAT_DESCRIPTOR = new EncodedField("format", AvailabilityMixinImpl.immutableCopy(properties));
    }
}
