/*
 * Response body over a ResourceBatch whose second item supplies the bytes. The length and media
 * type are parsed from the header strings given to the constructor each time they are asked for.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StreamResponseBody extends jab {
    public final String contentLengthHeader;
    public final String contentTypeHeader;
    public final PcmReader bodySource;
    public final ResourceBatch response;

    public StreamResponseBody(ResourceBatch response, String contentTypeHeader, String contentLengthHeader) {
        this.response = response;
        this.contentTypeHeader = contentTypeHeader;
        this.contentLengthHeader = contentLengthHeader;
        // The batch must hold at least two items; item 1 is cast to ByteSource2 and wrapped once,
        // so source() returns the same reader every time.
        ByteSource2 byteSource2 = (ByteSource2) response.items.get(1);
        bodySource = new PcmReader(new ByteSourceAdapter(byteSource2, this));
    }

    @Override
    public final long contentLength() {
        // -1 means unknown, and is returned both for a missing header and for text such as "12kb"
        // that Long.parseLong rejects.
        long length = -1L;
        String header = this.contentLengthHeader;
        if (header != null) {
            byte[] bytes = AddressPatterns.sharedBytes;
            try {
                length = Long.parseLong(header);
            } catch (NumberFormatException e) {
                // not a number: length stays unknown (-1)
            }
        }
        return length;
    }

    @Override
    public final ee8 contentType() {
        String str = this.contentTypeHeader;
        if (str != null) {
            Pattern pattern = ee8.d;
            try {
                return MediaTypeParser.parse(str);
            } catch (IllegalArgumentException e) {
                // A malformed header yields null instead of an exception, the same result as a
                // missing header.
                return null;
            }
        }
        return null;
    }

    @Override
    public final xo2 source() {
        return this.bodySource;
    }
}
