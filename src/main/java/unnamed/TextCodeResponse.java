/*
 * Serializable holder of one int duration, compared, hashed and printed by that value alone.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class TextCodeResponse {
    /**
     * Companion that hands out the serializer for this class.
     */
    public static final TextCodeResponseSerializerProvider Companion = new TextCodeResponseSerializerProvider();
    public final int duration;

    public TextCodeResponse(int seen, int duration) {
        // seen is the mask of fields found while deserializing, and bit 0 stands for duration:
        // seen 1 or 3 passes, while seen 0 or 2 throws a missing-field exception naming the
        // serializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SerializerDescriptors.instance.getDescriptor());
            throw null;
        }
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextCodeResponse)) {
            return false;
        }
        TextCodeResponse that = (TextCodeResponse) other;
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return CameraHelpers.appendIntAndChar(new StringBuilder("TextCodeResponse(duration="), this.duration, ')');
    }
}
