/*
 * Decides from the source's leading bytes whether to create a ContinuationHost for a cached entry,
 * and returns null when no header pattern matches. All instances compare equal.
 */
package unnamed;

import android.os.Build;

public final class ImageDecoderFactory implements RendererFactory {
    @Override
    public final SuspendTask3 create(CacheKey cacheKey, FetchOptions fetchOptions) {
        RealBufferedSource source = cacheKey.owner.source();
        // Only handle sources whose header matches one of the known signatures.
        if (!source.rangeEquals(0L, ImageSignatures.SIGNATURE_B) && !source.rangeEquals(0L, ImageSignatures.SIGNATURE_A)
                && (!source.rangeEquals(0L, ImageSignatures.SIGNATURE_C) || !source.rangeEquals(8L, ImageSignatures.SIGNATURE_D)
                || !source.rangeEquals(12L, ImageSignatures.SIGNATURE_E) || !source.request(17L)
                || (byte) (source.buffer().getByte(16L) & 2) <= 0)
                && (Build.VERSION.SDK_INT < 30 || !source.rangeEquals(4L, ImageSignatures.SIGNATURE_F)
                || !source.rangeEquals(8L, ImageSignatures.SIGNATURE_G) && !source.rangeEquals(8L, ImageSignatures.SIGNATURE_H)
                && !source.rangeEquals(8L, ImageSignatures.SIGNATURE_I))) {
            return null;
        }
        return new ContinuationHost(cacheKey.owner, fetchOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ImageDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return ImageDecoderFactory.class.hashCode();
    }
}
