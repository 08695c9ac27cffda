/*
 * PDF filter that decodes a JPX (JPEG 2000) stream through the JP2Android JP2Decoder and writes
 * the pixels out as packed 8-bit RGB. decodeFiltered2 copies the decode parameters into a new
 * document dictionary. decode2 then decodes the image and records its width and height in that
 * dictionary. Finally the pixels are streamed out and the holder of that dictionary is returned.
 * Checked exceptions from decoding or writing are rethrown unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.gemalto.jp2.JP2Decoder;

import java.io.InputStream;
import java.io.OutputStream;

public final class JpxImageConverter extends PdfFilter {
    public static Bitmap decode2(InputStream encoded, ServiceHolder2 state) {
        try {
            try {
                // The class is probed first, so a missing decoder library gives a clear
                // StreamException instead of a linkage error.
                Class.forName("com.gemalto.jp2.JP2Decoder");
            } catch (ClassNotFoundException e) {
                throw new StreamException("Cannot read JPX image: JP2Android is not installed.");
            }
            Bitmap image = new JP2Decoder(encoded).decode();
            DocumentContext document = state.delegate;
            // The DECODE entry is dropped unless the dictionary marks the image as a mask. WIDTH
            // and HEIGHT are then overwritten with the decoded size.
            if (!document.getBoolean(PdfNames.IMAGE_MASK, false)) {
                document.removeItem(PdfNames.DECODE);
            }
            document.setInt(PdfNames.WIDTH, image.getWidth());
            document.setInt(PdfNames.HEIGHT, image.getHeight());
            if (!document.items.containsKey(PdfNames.COLORSPACE)) {
                image.getColorSpace();
            }
            return image;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ServiceHolder2 decodeFiltered(InputStream input, OutputStream output, DecodeParams params, int index) {
        return decodeFiltered2(input, output, params, index);
    }

    @Override
    public final ServiceHolder2 decodeFiltered2(InputStream encoded, OutputStream decoded, DecodeParams params, int index) {
        try {
            int offset = 0;
            DocumentContext document = new DocumentContext();
            ServiceHolder2 state = new ServiceHolder2(document);
            document.addAll(params);
            Bitmap image = decode2(encoded, state);
            // One int per pixel, so a 100 by 50 image needs 5000 ints and yields 15000 output
            // bytes.
            int row = image.getWidth() * image.getHeight();
            int[] rgba = new int[row];
            image.getPixels(rgba, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
            int bufferSize = 1024 * 3;
            byte[] byteArray = new byte[bufferSize];
            for (int pixel = 0; pixel < row; pixel++) {
                // Alpha is discarded, leaving 3 bytes per pixel. The buffer is flushed once fewer
                // than 4 bytes remain (at offset 3069), so each write holds at most 1023 pixels.
                if (offset + 3 >= bufferSize) {
                    decoded.write(byteArray, 0, offset);
                    offset = 0;
                }
                int color = rgba[pixel];
                byteArray[offset] = (byte) Color.red(color);
                byteArray[offset + 1] = (byte) Color.green(color);
                byteArray[offset + 2] = (byte) Color.blue(color);
                offset += 3;
            }
            // Writes the final partial buffer, which is empty for a zero-pixel image.
            decoded.write(byteArray, 0, offset);
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
