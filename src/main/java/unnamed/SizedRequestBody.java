/*
 * Holds a media type and a length fixed at construction and returns them from the ResponseBody
 * contentType and contentLength methods.
 */
package unnamed;

public final class SizedRequestBody extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;

    public SizedRequestBody(MediaType mediaType, long length) {
        this.contentType = mediaType;
        this.contentLength = length;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }
}
