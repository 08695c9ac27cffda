/*
 * Factory that offers an ImageDecoder-based bitmap decoder for a fetched result, sharing its
 * bitmapPool slot with each decoder it creates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class BitmapDecoderFactory implements BitmapDecoderFactory1 {
    public final IndexedSlot bitmapPool;

    public BitmapDecoderFactory(IndexedSlot bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final SuspendCallback decode(FetchResult2 fetchResult, DecodeOptions decodeOptions) {
        Bitmap.Config bitmapConfig = ImageOptions.getBitmapConfig(decodeOptions);
        // Only the ARGB_8888 and HARDWARE configs qualify. Any other config, or a source that
        // cannot be turned into an ImageDecoder.Source, yields null.
        if (bitmapConfig == Bitmap.Config.ARGB_8888 || bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source decoderSource = IconUtils2.toImageSource(fetchResult.source, decodeOptions, false);
            if (decoderSource != null) {
                return new SourceBitmapDecoder(decoderSource, fetchResult.source, decodeOptions, this.bitmapPool);
            }
        }
        return null;
    }
}
