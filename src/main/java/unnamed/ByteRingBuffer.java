/*
 * Plain holder of a fixed 64 KiB array and two public positions; the index arithmetic and the
 * locking happen in the code that uses it.
 */
package unnamed;

/**
 * Byte ring buffer behind SpeechInputStream. head is the next write position and tail the next
 * read position, both taken modulo capacity; equal positions mean the buffer is empty. Readers and
 * writers lock on ByteRingBuffer.class while they touch the positions.
 */
public final class ByteRingBuffer {
    public final int capacity = 64 * 1024;

    public final byte[] buffer = new byte[capacity];

    public int head;

    public int tail;
}
