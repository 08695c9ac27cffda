/*
 * An OutputStream that forwards writes to the process's standard streams, or drops them, according
 * to kind. flush and both array writes follow the same choice, and kinds outside 0 to 2 fall back
 * to OutputStream's default handling.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 按 kind 转发输出：0 丢弃所有数据，1 写入 System.out，2 写入 System.err。
 */
public final class StdStreamOutput extends OutputStream {

    public final byte kind;

    public StdStreamOutput(final byte b) {
        this.kind = b;
    }

    @Override
    public final void write(final int n) {
        switch (this.kind) {
            case 0: return;
            case 1: java.lang.System.out.write(n); return;
            case 2: java.lang.System.err.write(n); return;
            default: return;
        }
    }

    @Override
    public void write(final byte[] array, int n, final int n2) throws IOException {
        switch (this.kind) {
            case 0: {
                // Dereferences array so a null still throws, then drops the data.
                array.getClass();
                return;
            }
            case 1: {
                java.lang.System.out.write(array, n, n2);
                return;
            }
            case 2: {
            	java.lang.System.err.write(array, n, n2);
                return;
            }
        }
        // For other kinds, OutputStream checks the bounds and calls write(int) per byte, which
        // discards each one.
        super.write(array, n, n2);
    }

    private void ignoreCount(final int count) {
    }

    private void ignoreByte(final int b)  {
    }

    @Override
    public void flush() throws IOException {
        switch (kind) {
            case (byte) 1: {
                System.out.flush();
                return;
            }
            case (byte) 2: {
                System.err.flush();
                return;
                }
            }
        // OutputStream.flush does nothing, so kind 0 and unknown kinds have nothing to flush.
        super.flush();
    }

    @Override
    public String toString() {
        switch (kind) {
            case (byte) 0: {
                // Only the discard kind gets a readable name.
                return "ByteStreams.nullOutputStream()";
            }
        }
        return super.toString();
    }
    @Override
    public void write(final byte[] array) throws IOException {
        switch (kind) {
            case 0: {
                array.getClass();
                return;
            }
            case 1: {
                System.out.write(array);
                return;
            }
            case 2: {
                System.err.write(array);
                return;
            }
        }
        // OutputStream.write(byte[]) passes the whole array to the three-argument write.
        super.write(array);
    }
}
