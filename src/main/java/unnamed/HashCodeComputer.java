/*
 * Folds each visited value into one running int as hash = hash * 53 + part, and returns the first
 * argument unchanged; the second argument and the boolean flags are ignored.
 */
package unnamed;

import java.nio.charset.Charset;

public final class HashCodeComputer implements MessageVisitor {
    public int hashAccumulator = 0;

    @Override
    public final UnknownFieldSet hashMessage(UnknownFieldSet first, UnknownFieldSet second) {
        int hash = this.hashAccumulator * 53;
        this.hashAccumulator = first.hashCode() + hash;
        return first;
    }

    @Override
    public final MessageLite hashGroupMessage(MessageLite first, MessageLite second) {
        int hash = this.hashAccumulator * 53;
        this.hashAccumulator = first.hashCode() + hash;
        return first;
    }

    @Override
    public final int hashInt(int value, int other, boolean flagOne, boolean flagTwo) {
        this.hashAccumulator = (this.hashAccumulator * 53) + value;
        return value;
    }

    @Override
    public final long hashLong(long value, long other, boolean flagOne, boolean flagTwo) {
        int hash = this.hashAccumulator * 53;
        Charset charset = MessageEncoding.CHARSET;
        // The long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // e.g. (1L<<32)|1 folds to 0.
        this.hashAccumulator = hash + (int) ((value >>> 32) ^ value);
        return value;
    }

    @Override
    public final HashableMessage hashMessageOrNull(HashableMessage first, HashableMessage second) {
        int hash;
        int hash2;
        if (first != null) {
            hash2 = first.memoizedHash;
            // A cached hash of 0 counts as not yet computed, so a message whose real hash is 0 is
            // recomputed on every visit.
            if (hash2 == 0) {
                // Compute the nested hash from a fresh accumulator and cache it on the message
                int hash3 = this.hashAccumulator;
                this.hashAccumulator = 0;
                first.computeHash(this, first);
                hash2 = first.memoizedHash = this.hashAccumulator;
                // Restoring the saved value keeps the nested work out of the outer running hash.
                this.hashAccumulator = hash3;
            }
            hash = hash2;
        } else {
            // A null message contributes 37; e.g. with a running hash of 2, the result is 2*53+37
            // = 143.
            hash = 37;
        }
        this.hashAccumulator = (this.hashAccumulator * 53) + hash;
        return first;
    }

    @Override
    public final String hashString(String value, String other, boolean flagOne, boolean flagTwo) {
        int hash = this.hashAccumulator * 53;
        this.hashAccumulator = value.hashCode() + hash;
        return value;
    }
}
