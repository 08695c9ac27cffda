/*
 * Declares a byte sink that is also an NIO writable channel and exposes a Buffer2; each write
 * method except writeAllFrom, which returns a long, returns the sink so calls chain.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer2 buffer();

    Buffer2 getBuffer();

    @Override
    void flush();

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeHexadecimalLong(long value);

    long writeAllFrom(ByteSource2 source);

    BufferedSink writeUtf8(String text);

    BufferedSink writeByteString(ByteString2 byteString);

    BufferedSink write(byte[] source);

    BufferedSink writeByte(int value);

    BufferedSink writeInt(int value);

    BufferedSink writeRange(int offset, byte[] source, int byteCount);

    BufferedSink writeShort(int value);
}
