/*
 * Header callback for ImageDecoder that asks for a mutable result, so the decoded bitmap can be
 * changed after decoding.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class MutableHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // These getClass calls throw NullPointerException on a null argument before the decoder is
        // touched.
        imageDecoder.getClass();
        imageInfo.getClass();
        source.getClass();
        imageDecoder.setMutableRequired(true);
    }
}
