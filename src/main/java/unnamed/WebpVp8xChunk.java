/*
 * Reads the WebP VP8X extended-header payload: one flags byte, three reserved bytes, then canvas
 * width and height as 24-bit values stored minus one.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class WebpVp8xChunk extends WebpChunk {

    public static final int VP8X_TAG = WebpChunk.fourCc("VP8X");

    public byte flags;

    public int canvasWidth;

    public int canvasHeight;

    @Override
    public final void readPayload(ByteReader input) {
        flags = ((ByteBuffer) input.source.buffer).get();
        input.skip(3L);
        // A stored 399 therefore yields a width of 400.
        canvasWidth = input.readMedium() + 1;
        canvasHeight = input.readMedium() + 1;
    }
}
