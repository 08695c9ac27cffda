/*
 * Buffers written characters and sends each line, without its newline, to the Android debug log
 * under the tag FragmentManager.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Very simple Writer which simply logs to the Log.
 */
public final class LogWriter extends Writer {
    public final StringBuilder mBuilder = new StringBuilder(128);

    @Override
    public final void close() {
        flushBuilder();
    }

    @Override
    public final void flush() {
        flushBuilder();
    }

    @Override
    public final void write(char[] buf, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            // A newline emits the buffered text, and blank lines log nothing because flushBuilder
            // skips an empty buffer. For example, "a\n\nb" logs "a" and keeps "b" until flush or
            // close.
            if (c == '\n') {
                flushBuilder();
            } else {
                mBuilder.append(c);
            }
        }
    }

    public final void flushBuilder() {
        if (mBuilder.length() > 0) {
            String msg = mBuilder.toString();
            Log.d("FragmentManager", msg);
            mBuilder.delete(0, mBuilder.length());
        }
    }
}
