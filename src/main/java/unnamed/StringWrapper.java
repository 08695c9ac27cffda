/*
 * Serializable single-string wrapper; its second constructor serves decoding and takes a bitmask
 * of the fields that were present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class StringWrapper {
    public static final ProjectLabelUpdateRequestCompanion Companion = new ProjectLabelUpdateRequestCompanion();
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    public StringWrapper(int seen, String value) {
        // Bit 0 marks value as present: seen 1 or 3 passes, while seen 0 or 2 reports a missing
        // field against ProjectLabelUpdateRequestSerializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ProjectLabelUpdateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
