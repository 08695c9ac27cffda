/*
 * Encodes audio through a MediaCodec in callback mode. startCodec runs the codec's callbacks,
 * through EncoderCallback, on a new handler thread. feedInputBuffer then fills each input buffer
 * with a frame taken from inputQueue, blocking until one arrives. stopEncoding unwinds in a fixed
 * order: interrupt and quit the looper, flush, wait for the thread, replace the queue, then stop
 * and release the codec. Subclasses supply the output and lifecycle callbacks.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

public abstract class BaseAudioEncoder {
  public static final LogTag4 logTag = LogTag4.Codec;

  /**
   * Static, so every encoder shares it. It is subtracted from each queued timestamp and reset only
   * by stopEncoding(true).
   */
  public static long ptsOffset = 0L;

  /**
   * Must be set before startCodec, which dereferences it; stopEncoding sets it to null.
   */
  public MediaCodec codec;

  public HandlerThread handlerThread;

  public LifecycleTask task;

  /**
   * Holds at most 80 frames waiting for a codec input buffer; take blocks while it is empty.
   */
  public ArrayBlockingQueue inputQueue = new ArrayBlockingQueue<>(80);

  public boolean firstFrame = true;

  public volatile boolean running = false;

  public long lastTimestamp = 0;

  public BaseAudioEncoder() {
    new MediaCodec.BufferInfo();
  }

  public abstract void onEncodedData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

  public abstract void onFormatChanged(MediaFormat mediaFormat);

  public abstract void onOutputData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

  public abstract void onStart();

  public void logStop() {
    Object[] arrayOf = new Object[0];
    Logger4.e(logTag, "audio codec stopped", arrayOf);
  }

  public final void startCodec() {
    HandlerThread handlerThread = new HandlerThread("Base encode");
    this.handlerThread = handlerThread;
    handlerThread.start();
    Handler handler = new Handler(this.handlerThread.getLooper());
    EncoderCallback callback = new EncoderCallback(this);
    this.codec.setCallback(callback, handler);
    this.codec.start();
    this.running = true;
  }

  public EncodedFrame takeNextBuffer() throws InterruptedException {
    return (EncodedFrame) this.inputQueue.take();
  }

  public final void feedInputBuffer(MediaCodec mediaCodec, int i) {
    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(i);
    try {
      EncodedFrame frame = takeNextBuffer();
      while (frame == null) {
        frame = takeNextBuffer();
      }
      // Copies no more than the buffer holds: with b=5000 and 4096 bytes remaining, 4096 bytes are
      // queued and the rest are dropped.
      int iMin = Math.min(frame.b, inputBuffer.remaining());
      inputBuffer.put(frame.a, 0, iMin);
      // A zero frame.d falls back to the current monotonic time in microseconds. Example:
      // d=2,000,000 with ptsOffset=500,000 queues a timestamp of 1,500,000.
      mediaCodec.queueInputBuffer(i, 0, iMin, (frame.d == 0 ? System.nanoTime() / 1000 : frame.d) - ptsOffset, frame.c);
    } catch (InterruptedException th) {
      Thread.currentThread().interrupt();
    } catch (IndexOutOfBoundsException | NullPointerException e) {
      Object[] arrayOf = {e.toString()};
      Logger4.d(logTag, "Encoding error %s", arrayOf);
    }
  }

  public final void stopEncoding(boolean z) {
    if (z) {
      ptsOffset = 0L;
    }
    this.running = false;
    logStop();
    HandlerThread handlerThread = this.handlerThread;
    if (handlerThread != null) {
      if (handlerThread.getLooper() != null) {
        if (this.handlerThread.getLooper().getThread() != null) {
          // Wakes a feedInputBuffer call blocked in take on this thread, so the looper can quit.
          this.handlerThread.getLooper().getThread().interrupt();
        }
        this.handlerThread.getLooper().quit();
      }
      this.handlerThread.quit();
      MediaCodec mediaCodec = this.codec;
      if (mediaCodec != null) {
        try {
          mediaCodec.flush();
        } catch (IllegalStateException unused) {
        }
      }
      try {
        // Waits at most 500 ms; any exception thrown here is ignored.
        this.handlerThread.getLooper().getThread().join(500L);
      } catch (Exception unused2) {
      }
    }
    this.inputQueue.clear();
    this.inputQueue = new ArrayBlockingQueue<>(80);
    try {
      MediaCodec mediaCodec2 = this.codec;
      if (mediaCodec2 != null) {
        mediaCodec2.stop();
        this.codec.release();
        this.codec = null;
      }
    } catch (IllegalStateException | NullPointerException unused3) {
      this.codec = null;
    }
    this.lastTimestamp = 0L;
  }
}
