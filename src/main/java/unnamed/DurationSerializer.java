/*
 * Serializes Kotlin Duration values as ISO-8601 strings, e.g. 90 seconds is written as PT1M30S and
 * parsed back, under a string primitive descriptor; INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.time.Duration;

public final class DurationSerializer implements ValueSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final TypeDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", VariantType.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // A malformed string makes the Kotlin parser throw rather than yield a value.
        return Duration.box_impl(Duration.Companion.parseIsoString_UwyO8pc(decoder.decodeString()));
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        serialEncoder.encodeString(Duration.toIsoString_impl(((Duration) obj).unbox_impl()));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
