/*
 * Immutable pair of millisecond values, startMs and endMs, compared by value; nothing checks that
 * start comes before end.
 */
package unnamed;

public final class TimeSection implements KeywordInput
{
    public final long endMs;
    public final long startMs;

    public TimeSection(final long startMs, final long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * Equal only to another TimeSection with the same startMs and endMs; a subclass or another
     * KeywordInput never matches.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSection)) {
            return false;
        }
        final TimeSection timeSection = (TimeSection)o;
        return this.startMs == timeSection.startMs && this.endMs == timeSection.endMs;
    }

    @Override
    public final int hashCode() {
        final long startMs = this.startMs;
        final int c = Long.hashCode(startMs);
        // 31 times the hash of startMs plus the hash of endMs, built from the same two fields as
        // equals, so equal sections hash alike.
        return Long.hashCode(this.endMs) + c * 31;
    }

    @Override
    public final String toString() {
        return ConversionUtils.concat("Section(startMs=", this.startMs, ", endMs=", this.endMs, ")");
    }
}
