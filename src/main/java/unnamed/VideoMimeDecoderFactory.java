/*
 * Returns a VideoMimeDecoder, built from the key's owner and the fetch options, when the key's
 * name is non-null and StringsKt.d0 holds for it with "video/"; otherwise it returns null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class VideoMimeDecoderFactory implements RendererFactory {
    @Override
    public final SuspendTask3 create(CacheKey cacheKey, FetchOptions fetchOptions) {
        String str = cacheKey.name;
        if (str != null) {
            if (StringsKt.d0(str, "video/")) {
                return new VideoMimeDecoder(cacheKey.owner, fetchOptions);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal and share a class-based hash code, so they are interchangeable
        // as map keys.
        return obj instanceof VideoMimeDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return VideoMimeDecoderFactory.class.hashCode();
    }
}
