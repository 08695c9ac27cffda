/*
 * Holds a response's send and receive times, a flag and its headers, and converts them to and from
 * a line-based text form. One constructor copies these from a live response; the other reads back
 * what writeTo produces, so the field order in the reader and the writer must match. URL and MIME
 * type are computed lazily.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class ResponseCacheEntry {
    public final Lazy lazyUrl;
    public final Lazy lazyMimeType;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean hasBody;
    public final ResponseHeaders headers;

    public ResponseCacheEntry(NetworkResponse response) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode skips locking, so concurrent first access to these values is not guarded.
        this.lazyUrl = LazyKt.lazy(mode, new MediaTypeLambda(this, (byte) 0));
        this.lazyMimeType = LazyKt.lazy(mode, new MediaTypeLambda(this, (byte) 1));
        this.sentRequestMillis = response.sentRequestMillis;
        this.receivedResponseMillis = response.receivedResponseMillis;
        this.hasBody = response.handshake != null;
        this.headers = response.headers;
    }

    public ResponseCacheEntry(PcmReader source) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lazyUrl = LazyKt.lazy(mode, new MediaTypeLambda(this, (byte) 0));
        this.lazyMimeType = LazyKt.lazy(mode, new MediaTypeLambda(this, (byte) 1));
        this.sentRequestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Any positive number reads back as true.
        this.hasBody = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        HeaderListBuilder builder = new HeaderListBuilder((byte) 2);
        for (int i = 0; i < headerCount; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config[] configs = BitmapUtils.CONFIGS;
            int colon = StringsKt.D(line, ':', 0, 6);
            // A line rejected here raises an error. Otherwise, the name before the colon position
            // found above is trimmed, and the text after it becomes the value.
            if (colon == -1) {
                ArgumentErrors.throwIllegalArgumentObject("Unexpected header: ".concat(line));
                throw null;
            }
            builder.add(StringsKt.trim(line.substring(0, colon)).toString(), line.substring(colon + 1));
        }
        this.headers = builder.build();
    }

    public final void writeTo(DataSink sink) {
        sink.writeDecimalLong(this.sentRequestMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(this.receivedResponseMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(this.hasBody ? 1L : 0L);
        sink.writeByte(10);
        sink.writeDecimalLong(this.headers.size());
        sink.writeByte(10);
        int size = this.headers.size();
        for (int i = 0; i < size; i++) {
            sink.writeUtf8(this.headers.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(this.headers.value(i));
            sink.writeByte(10);
        }
    }
}
