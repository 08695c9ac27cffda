/*
 * A Writer that appends characters to a StringBuilder, which also serves as the Writer's lock. If
 * pendingText is set, it is appended once ahead of the next chunk written and then cleared. flush
 * and close forward only when the sink implements Flushable or Closeable; close flushes first.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    public String pendingText;

    public StringBuilderWriter(StringBuilder builder) {
        // Passing the builder to super makes it the lock object that Writer's own synchronisation
        // uses.
        super(builder);
        this.builder = builder;
    }

    @Override
    public final void close() throws IOException {
        flush();
        StringBuilder currentSink = this.builder;
        if ((Object) currentSink instanceof Closeable) {
            ((Closeable) (Object) currentSink).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        StringBuilder currentSink = this.builder;
        if ((Object) currentSink instanceof Flushable) {
            ((Flushable) (Object) currentSink).flush();
        }
    }

    @Override
    public final void write(char[] charBuffer, int offset, int length) throws IOException {
        // pendingText is consumed by the first write that follows it and is then cleared, so it is
        // emitted at most once.
        if (this.pendingText != null) {
            this.builder.append((CharSequence) this.pendingText);
            this.pendingText = null;
        }
        this.builder.append(charBuffer, offset, length);
    }
}
