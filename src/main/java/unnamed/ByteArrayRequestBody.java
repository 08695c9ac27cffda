/*
 * A request body over one slice of a byte array. It reports the stored media type and the slice
 * length, and writeTo hands the same offset, array and length to the sink in one call.
 */
package unnamed;

public final class ByteArrayRequestBody extends x7b {
    public final ee8 contentType;
    public final int length;
    public final byte[] content;
    public final int offset;

    /**
     * The third argument is the length and the fourth is the offset, so callers must pass them in
     * that order. The array is kept by reference.
     */
    public ByteArrayRequestBody(ee8 mediaType, byte[] bArr, int i, int i2) {
        this.contentType = mediaType;
        this.length = i;
        this.content = bArr;
        this.offset = i2;
    }

    @Override
    public final long contentLength() {
        // Reports the slice length, not content.length. For example, a body built with length 10
        // over a 100-byte array declares 10 bytes.
        return this.length;
    }

    @Override
    public final ee8 contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(wo2 bufferedSink) {
        bufferedSink.A(this.offset, this.content, this.length);
    }
}
