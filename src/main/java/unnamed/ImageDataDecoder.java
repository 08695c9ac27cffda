/*
 * Pulls picture bytes out of raw image data and stores the result in payload. The constructor
 * parses the raw bytes into chunks via TaggedHolder and uses them only when there is exactly one
 * usable chunk. If either three-byte signature sits at offset 32, the bytes are inflated.
 * Otherwise a 16-byte prefix may be stripped. payload ends up null when inflation fails and empty
 * when no picture bytes were found.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.zip.InflaterInputStream;

public final class ImageDataDecoder {
    public static final hq5 logger = (hq5) v48.t(ImageDataDecoder.class);

    public static final byte[] bestCompressionMagic = { (byte)0xFE, 0x78, (byte)0xDA };
    public static final byte[] defaultCompressionMagic = { (byte)0xFE, 0x78, (byte)0x9C };

    public byte[] payload;

    public ImageDataDecoder(int imageType, byte[] rawData) {
        byte[] imageData;

        LinkedList chunks = (LinkedList) new TaggedHolder(rawData, imageType).first;

        if (payload != null && payload.length > 0) {
            return;
        }

        // Zero chunks or several chunks both produce an empty array, which matchesAt then rejects
        // because offset 32 is not below length 0.
        if (chunks.size() != 1) {
            imageData = new byte[0];
        } else {
            CharStringCommand firstChunk = (CharStringCommand) chunks.get(0);
            if (firstChunk instanceof PictureDataBlock) {
                imageData = ((PictureDataBlock) firstChunk).pictureData;
            } else if (firstChunk instanceof PngEmbeddedChunk) {
                // A PngEmbeddedChunk may carry no picture block, and that case also falls back to
                // empty data.
                PictureDataBlock pictureDataBlock = ((PngEmbeddedChunk) firstChunk).pictureBlock;

                if (pictureDataBlock != null) {
                    imageData = pictureDataBlock.pictureData;
                } else {
                    imageData = new byte[0];
                }
            } else {
                imageData = new byte[0];
            }
        }

        // Only offset 32 is checked, and either signature is enough to try inflation.
        boolean compressed = matchesAt(imageData, bestCompressionMagic, 32)
                || matchesAt(imageData, defaultCompressionMagic, 32);

        if (compressed) {
            try (
                    InputStream bis = new TrimmedInputStream(imageData, imageData.length - 33);
                    InflaterInputStream inflater = new InflaterInputStream(bis)
            ) {
                ChunkedByteArrayOutputStream output = new ChunkedByteArrayOutputStream();
                ByteUtils.copy(inflater, output);

                this.payload = output.toByteArray();

            } catch (IOException e) {
                // The exception is only logged, so payload stays null here, unlike the empty array
                // the uncompressed path can produce.
                logger.atInfo().i(e).log("Possibly corrupt compression or non-compressed data");
            }
        } else {
            // Not compressed: drop a 16-byte header when a PNG image follows it
            int wmfHeaderSize = 16;

            // Data of 16 bytes or less skips stripping; exactly 16 bytes would leave an empty
            // remainder, which is only kept if detected as PNG.
            if (imageData.length >= wmfHeaderSize) {
                var possibleWmfData = Arrays.copyOfRange(imageData, wmfHeaderSize, imageData.length);
                // The format is detected on the bytes after the prefix, and anything other than
                // PNG keeps the full array.
                var contentType = ImageFormats.detect(possibleWmfData);
                if (contentType == ImageFormats.PNG) {
                    imageData = possibleWmfData;
                }
            }

            this.payload = imageData;
        }
    }

    // True when the data is longer than the offset and every signature byte that fits before its end matches
    private static boolean matchesAt(byte[] data, byte[] signature, int offset) {
        // With data length 32 or less, this stays false, and the loop below does not run, because
        // 0 + 32 is not below the length.
        boolean matches = offset < data.length;
        // The loop stops at the data's end, so with length 34 only two signature bytes are
        // compared and a truncated signature still matches.
        for (int i = 0; i + offset < data.length && i < signature.length; i++) {
            if (data[i + offset] != signature[i]) {
                return false;
            }
        }
        return matches;
    }

}
