/*
 * Writes one region of a CircularBuffer's backing array to an OutputStream, then copies the
 * buffer's count into a ValueHolder and returns 0.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public final class BufferWriteTask implements Callable {
    public final CircularBuffer source;
    public final int length;
    public final OutputStream output;
    /**
     * This is the start index into source.data. When length is negative, the region runs from here
     * to the array end and then continues for trailerLength bytes from index 0.
     */
    public final int offset;
    public final int trailerLength;
    public final ValueHolder sizeHolder;

    public BufferWriteTask(CircularBuffer source, int length, OutputStream output, int offset, int trailerLength, ValueHolder sizeHolder) {
        this.source = source;
        this.length = length;
        this.output = output;
        this.offset = offset;
        this.trailerLength = trailerLength;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object call() throws IOException {
        CircularBuffer buffer = this.source;
        byte[] dataArray = buffer.data;
        int start = this.offset;
        int count = this.length;
        OutputStream outputStream = this.output;
        // Example: with an array of 10, offset 7, trailerLength 3 and a negative length, indexes 7
        // to 9 are written, then 0 to 2.
        if (count >= 0) {
            outputStream.write(dataArray, start, count);
        } else {
            // Data wraps around: write the tail of the array, then its head
            outputStream.write(dataArray, start, dataArray.length - start);
            outputStream.write(dataArray, 0, this.trailerLength);
        }
        // count is read only after both writes have returned, so the holder gets the value at that
        // point.
        this.sizeHolder.value = buffer.count;
        return 0;
    }
}
