/*
 * Writes gzip data to the target through a buffered sink. The constructor writes the header, and
 * write adds every incoming byte to a CRC32 before passing the same source and count to
 * deflaterSink. close finishes deflation and appends the CRC and the Deflater's input count as the
 * trailer, so the trailer is correct only when close follows the last write. After the first
 * close, further calls return at once and write no second trailer.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final Deflater deflater;
    public final bl4 deflaterSink;
    public final RealBufferedSink sink;
    public final CRC32 crc;

    public GzipSink(wo2 target) {
        this.sink = new RealBufferedSink(target);
        // nowrap is true, so the Deflater emits raw deflate data without a zlib wrapper, because
        // gzip supplies its own header and trailer; -1 selects the default level.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new bl4(this.sink, deflater, (byte) 0);
        this.crc = new CRC32();
        // Gzip header: magic, deflate method, no flags, zero mtime, extra flags, OS
        Buffer buffer = this.sink.buffer;
        buffer.o0(8075);
        buffer.j0(8);
        buffer.j0(0);
        buffer.m0(0);
        buffer.j0(0);
        buffer.j0(0);
    }

    @Override
    public final void close() {
        // Only the first failure is kept. deflater.end() and sink.close() still run if the trailer
        // step threw, and closed is set before the saved Throwable is rethrown.
        Throwable thrown;
        Deflater deflater = this.deflater;
        RealBufferedSink sink = this.sink;
        Buffer buffer = sink.buffer;
        if(this.closed) {
            return;
        }
        try {
            bl4 deflaterSink = this.deflaterSink;
            ((Deflater) deflaterSink.d).finish();
            deflaterSink.a(false);
            int crcValue = (int) this.crc.getValue();
            if(sink.c) {
                throw new IllegalStateException("closed");
            }
            buffer.n0(crcValue);
            sink.a();
            // The int cast keeps the low 32 bits, matching gzip's length modulo 2^32; for example,
            // 5,000,000,000 input bytes are recorded as 705,032,704.
            int bytesRead = (int) deflater.getBytesRead();
            if(sink.c) {
                throw new IllegalStateException("closed");
            }
            buffer.n0(bytesRead);
            sink.a();
            thrown = null;
        }
        catch(Throwable throwable) {
            thrown = throwable;
        }
        try {
            deflater.end();
        }
        catch(Throwable throwable) {
            if(thrown == null) {
                thrown = throwable;
            }
        }
        try {
            sink.close();
        }
        catch(Throwable throwable) {
            if(thrown == null) {
                thrown = throwable;
            }
        }
        this.closed = true;
        if(thrown != null) {
            // Rethrows the saved Throwable unchanged, checked exceptions included, although close
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.a.timeout();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        source.getClass();
        if(byteCount < 0L) {
            Checks.illegalArgument(Strings.concat(byteCount, "byteCount < 0: "));
            return;
        }
        if(byteCount == 0L) {
            return;
        }
        Segment segment = source.a;
        segment.getClass();
        long remaining = byteCount;
        // The checksum covers every byte handed to the deflater
        while(remaining > 0L) {
            int count = (int) Math.min(remaining, segment.c - segment.b);
            this.crc.update(segment.a, segment.b, count);
            remaining -= (long) count;
            segment = segment.f;
            segment.getClass();
        }
        this.deflaterSink.write(source, byteCount);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
