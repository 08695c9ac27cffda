/*
 * Closeable wrapper whose type byte decides what value holds: 0 means an array of InputStreams and
 * 1 means a ClosableSource, while writeFrame treats value as a FrameWriter. close releases the
 * held resource according to type and does nothing for other types. readAll decodes the first
 * stream as text, and writeFrame writes one length-prefixed frame with a fixed four-byte marker.
 * Each method casts value without checking, so callers must use a method only with the matching
 * type.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public final class TypedResource implements Closeable {
    public final Object value;
    public final byte type;

    public TypedResource(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    public String readAll() throws IOException {
        InputStream stream = ((InputStream[]) this.value)[0];
        // Text is decoded with StreamUtils.CHARSET.
        Reader reader = new InputStreamReader(stream, StreamUtils.CHARSET);

        try {
            StringWriter writer = new StringWriter();
            // Reads in 1024-char chunks until read returns -1. A chunk may be shorter than the
            // buffer, so only the chars actually read are written.
            char[] buffer = new char[1024];
            while (true) {
                int read = reader.read(buffer);
                if (read == -1) {
                    return writer.toString();
                }
                writer.write(buffer, 0, read);
            }
        } finally {
            // Closing the reader also closes the first stream, even when reading throws.
            reader.close();
        }
    }

    @Override
    public final void close() {
        Object obj = this.value;
        switch (this.type) {
            case 0:
                InputStream[] streams = (InputStream[]) obj;
                int count = streams.length;
                for (int i = 0; i < count; i++) {
                    InputStream stream = streams[i];
                    StreamUtils.closeQuietly(stream);
                }
                break;
            // Type 1 delegates to the source's own close; any other type leaves value open.
            case 1:
                ((ClosableSource) obj).close();
                break;
        }
    }

    private void reset() {
    }

    public void writeFrame(FrameMessage frame) {
        try {
            FrameWriter out = (FrameWriter) value;
            byte[] bytes = frame.toByteArray();
            byte[] _MAGIC_NUMBER = new byte[]{99, 41, -79, 84};

            int length = bytes.length;
            // Payloads over 5242880 bytes throw before anything is written. The catch below
            // reports the error, and the method then returns normally.
            if (bytes.length > 5 * 1024 * 1024) {
                throw new IOException("Byte array length exceed! Required: <5242880, but got:" + bytes.length);
            }

            // The prefix also counts the four marker bytes: a 100-byte frame writes 104, then the
            // marker, then the 100 bytes.
            out.writeInt(length + 4);
            out.writeRaw( 4, _MAGIC_NUMBER);
            out.writeRaw(bytes.length, bytes);

            // Pushes whatever is still buffered to the underlying stream and resets the buffer
            // position, so each frame leaves nothing pending.
            if (out.position > 0) {
                out.stream.write(out.buffer, 0, out.position);
                out.position = 0;
            }

        } catch (FileNotFoundException e) {
            UnknownFieldHandler.report(e);
        } catch (IOException e) {
            UnknownFieldHandler.report(e);
        }
    }

}
