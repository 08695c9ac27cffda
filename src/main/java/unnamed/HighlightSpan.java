/*
 * Value type holding three int indexes that can be serialized with kotlinx.serialization. Equality
 * compares all three fields, and the hash is built from the same three, so equal spans hash alike.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class HighlightSpan {
    public static final HighlightSpanCompanion Companion = new HighlightSpanCompanion();
    public final int phraseIndex;
    public final int textEndIndex;
    public final int textStartIndex;

    public HighlightSpan(int phraseIndex, int textStartIndex, int textEndIndex) {
        this.phraseIndex = phraseIndex;
        this.textStartIndex = textStartIndex;
        this.textEndIndex = textEndIndex;
    }

    /**
     * seenMask carries one bit per property, and all three low bits (mask 7) must be set. Example:
     * seenMask 5, binary 101, gives 5 & 7 = 5, not 7, so throwMissingFieldException is called with
     * the serializer's descriptor.
     */
    public HighlightSpan(int seenMask, int phraseIndex, int textStartIndex, int textEndIndex) {
        // All three properties must have been present in the serialized form
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, HighlightSpanSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phraseIndex = phraseIndex;
        this.textStartIndex = textStartIndex;
        this.textEndIndex = textEndIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightSpan)) {
            return false;
        }
        HighlightSpan span = (HighlightSpan) obj;
        if (this.phraseIndex != span.phraseIndex || this.textStartIndex != span.textStartIndex || this.textEndIndex != span.textEndIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.textEndIndex) + HashUtils.combineHash(this.textStartIndex, Integer.hashCode(this.phraseIndex) * 31, 31);
    }

    /**
     * Builds text of the form HighlightSpan(phraseIndex=..., textStartIndex=..., textEndIndex=...)
     * from the label fragments passed in.
     */
    public final String toString() {
        return StringHelpers.appendLastField(StringHelpers.appendTwoFields(this.phraseIndex, this.textStartIndex, "HighlightSpan(phraseIndex=", ", textStartIndex=", ", textEndIndex="), ")", this.textEndIndex);
    }
}
