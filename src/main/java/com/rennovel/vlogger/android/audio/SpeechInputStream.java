/*
 * Provides one shared InputStream that drains bytes from a ByteRingBuffer, where head marks the
 * write end and tail the read end. Every access to the buffer's indices is synchronized on the
 * ByteRingBuffer class object, so the lock is shared by all buffer instances. A bulk read gives
 * either the full requested length or nothing.
 */
package com.rennovel.vlogger.android.audio;

import java.io.InputStream;

import unnamed.ByteRingBuffer;

public class SpeechInputStream extends InputStream {
    public static SpeechInputStream instance;
    public final ByteRingBuffer ringBuffer = new ByteRingBuffer();

    /**
     * Creates the instance lazily on first call, checking again inside the lock.
     */
    public static SpeechInputStream getInstance() {
        if (instance == null) {
            synchronized (SpeechInputStream.class) {
                if (instance == null) {
                    instance = new SpeechInputStream();
                }
            }
        }
        return instance;
    }

    @Override
    public final int read() {
        return 0;
    }

    // Reads only when the full requested length is buffered; otherwise returns 0
    @Override
    public final int read(byte[] bytes, int offset, int length) {
        ByteRingBuffer ringBuffer = this.ringBuffer;
        boolean empty;
        synchronized (ByteRingBuffer.class) {
            // Equal head and tail indices mean there are no buffered bytes.
            empty = ringBuffer.head == ringBuffer.tail;
        }
        if (!empty) {
            int available;
            synchronized (ByteRingBuffer.class) {
                int head = ringBuffer.head;
                int tail = ringBuffer.tail;
                // When head has wrapped behind tail, the count adds capacity: with capacity 8,
                // head 2 and tail 6, that gives 8 + 2 - 6 = 4 bytes.
                available = head < tail ? ringBuffer.capacity + head - tail : head - tail;
            }
            if (available >= length) {
                synchronized (ByteRingBuffer.class) {
                    int i = 0;
                    // Copies from tail forward and wraps modulo capacity, so with capacity 8 the
                    // next index after 7 is 0.
                    while (i < length) {
                        byte[] buffer = (byte[]) ringBuffer.buffer;
                        int tail = ringBuffer.tail;
                        bytes[i + offset] = buffer[tail];
                        ringBuffer.tail = tail + 1;
                        ringBuffer.tail = ringBuffer.tail % ringBuffer.capacity;
                        i++;
                    }
                }
                return length;
            }
        }
        return 0;
    }
}
