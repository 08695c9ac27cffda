package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Check shared by the deserializing constructors of the app's serializable classes.
 */
public final class BitMaskHelper {
    private BitMaskHelper() {
    }

    /**
     * Throws the MissingFieldException that names the required elements of descriptor whose bits
     * are set in required but not in seen.
     */
    public static void throwUnmatchedBits(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
