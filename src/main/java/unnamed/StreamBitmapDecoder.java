/*
 * Decodes an image from the stream that the ByteReader in config supplies, first trying to decode
 * into the caller's bitmap and, if that fails, into a new one. It then draws the result at the
 * canvas origin with the given paint and returns it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;

public final class StreamBitmapDecoder extends BitmapRenderer {
    public StreamBitmapDecoder(ByteReader byteReader) {
        super(byteReader);
    }

    @Override // unnamed.BitmapRenderer
    public final Bitmap render(Canvas canvas, Paint paint, int i, Bitmap bitmap, PayloadHolder payloadHolder) {
        ByteReader byteReader = this.config;
        Bitmap bitmapDecodeStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // The sample size shrinks each dimension, so 2 turns a 1000x800 image into 500x400;
            // the retry below uses the same value.
            options.inSampleSize = i;
            options.inMutable = true;
            options.inBitmap = bitmap;
            try {
                bitmapDecodeStream = BitmapFactory.decodeStream(byteReader.asInputStream(), null, options);
            } catch (IllegalArgumentException e) {
                // The supplied bitmap can't be reused; decode again into a fresh bitmap
                e.printStackTrace();
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = false;
                options2.inSampleSize = i;
                options2.inMutable = true;
                bitmapDecodeStream = BitmapFactory.decodeStream(byteReader.asInputStream(), null, options2);
            }
            // Clearing the transfer mode makes the draw use default compositing, whatever the
            // paint held before.
            paint.setXfermode(null);
            if (bitmapDecodeStream != null) {
                canvas.drawBitmap(bitmapDecodeStream, 0.0f, 0.0f, paint);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Null when decoding fails or opening the stream throws; if reuse worked, this may be the
        // very bitmap that was passed in.
        return bitmapDecodeStream;
    }
}
