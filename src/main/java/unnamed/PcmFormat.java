/*
 * Immutable pair of sample rate and channel count compared by value, so two formats with equal
 * fields are equal and hash alike.
 */
package unnamed;

public final class PcmFormat {
    public final int sampleRate;
    public final int channelCount;

    public PcmFormat(int i, int i2) {
        this.sampleRate = i;
        this.channelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcmFormat)) {
            return false;
        }
        PcmFormat pcmFormat = (PcmFormat) obj;
        return this.sampleRate == pcmFormat.sampleRate && this.channelCount == pcmFormat.channelCount;
    }

    @Override
    public final int hashCode() {
        // Example: sampleRate 44100 and channelCount 2 give 44100 * 31 + 2 = 1367102.
        return (Integer.hashCode(this.sampleRate) * 31) + Integer.hashCode(this.channelCount);
    }

    @Override
    public final String toString() {
        return Strings.concatWithInts(this.sampleRate, this.channelCount, "PcmFormat(sampleRate=", ", channelCount=", ")");
    }
}
