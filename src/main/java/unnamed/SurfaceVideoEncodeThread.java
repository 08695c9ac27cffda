/*
 * Background thread that drives a surface-fed video encoder. The constructor writes the target
 * size into the media format and builds the encoder with a callback to this thread. run then
 * encodes frames until stopped or too many failures, signals end of input, drains the output, and
 * always releases the surface and encoder. The volatile stopped flag ends the loop and skips the
 * drain. encodeSucceeded records whether the encode path finished without an exception, and on
 * failure the record controller's init latch is counted down.
 */
package unnamed;

import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class SurfaceVideoEncodeThread extends Thread {
    public final Surface inputSurface;
    public final VideoEncoder encoder;
    public int frameCounter;
    public final EncoderConfig config;
    public volatile boolean stopped;
    public volatile int retryCount;
    public byte maxRetryCount;
    public volatile boolean encodeSucceeded;
    public static final LogCategory logCategory;

    /**
     * Width and height from the configured Size are written into the configuration's own
     * MediaFormat first, because the encoder below is built from that format's values.
     */
    public SurfaceVideoEncodeThread(EncoderConfig configuration) {
        this.stopped = false;
        this.maxRetryCount = 50;
        this.encodeSucceeded = true;
        this.retryCount = 0;
        ((MediaFormat)configuration.mediaFormat).setInteger("width", ((Size)configuration.size).getWidth());
        ((MediaFormat)configuration.mediaFormat).setInteger("height", ((Size)configuration.size).getHeight());
        this.config = configuration;
        MediaFormat mediaFormat1 = (MediaFormat)configuration.mediaFormat;
        this.encoder = new VideoEncoder(mediaFormat1.getInteger("width"), mediaFormat1.getInteger("height"), mediaFormat1.getString("mime"), configuration.bitRate, mediaFormat1.getInteger("frame-rate"), configuration.iFrameInterval, new EncoderCallback(this), (List)configuration.codecBlocklist);
        // The encoder's input surface is kept here so releaseResources can release it.
        this.inputSurface = this.encoder.inputSurface;
    }

    static {
        logCategory = LogCategory.Codec;
    }

    public final void encodeFrames() {
        // The encoder is started before any frame is encoded. retryCount is reset so each call
        // begins with a full failure budget.
        this.encoder.startEncoder();
        this.retryCount = 0;
        // Keep encoding until stopped or until too many consecutive failures
        while(!this.stopped && this.retryCount < this.maxRetryCount) {
            int encodeFlag = this.encoder.encodeNextFrame();
            // A negative flag is a failed attempt. Any non-negative flag resets the counter, so
            // the loop gives up only after maxRetryCount (50) failures in a row.
            if(encodeFlag <= -1) {
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("encode flag:");
                stringBuilder1.append(encodeFlag);
                stringBuilder1.append(" retry count: ");
                stringBuilder1.append(this.retryCount);
                Logger5.info(SurfaceVideoEncodeThread.logCategory, stringBuilder1.toString());
                Class class1 = SurfaceVideoDecodeThread.class;
                // The increment runs while holding the SurfaceVideoDecodeThread class monitor.
                synchronized(class1) {
                    ++this.retryCount;
                    continue;
                }
            }

            this.retryCount = 0;
        }

        // When stopped, end of stream and draining are skipped, but run's finally block still
        // releases resources.
        if(this.stopped) {
            return;
        }

        VideoEncoder outputBufferIndex2 = this.encoder;
        // Only an encoder fed by a surface is told of the end of input this way.
        if(outputBufferIndex2.usesSurfaceInput) {
            outputBufferIndex2.codec.signalEndOfInputStream();
        }

        // Drain the remaining output until the codec has nothing left
        int outputBufferIndex;
        do {
            // Each dequeue waits up to 200000 microseconds (200 ms). Any negative result, such as
            // a timeout or a format or buffers-changed code, logs and ends the drain.
            outputBufferIndex = outputBufferIndex2.codec.dequeueOutputBuffer(outputBufferIndex2.bufferInfo, 200000L);
            if(outputBufferIndex < 0) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("EOS:");
                stringBuilder2.append(outputBufferIndex);
                stringBuilder2.append(" name：");
                stringBuilder2.append(outputBufferIndex2.codec.getName());
                Logger5.debug(EncodeResult.logCategory, stringBuilder2.toString());
                return;
            }
            outputBufferIndex2.onOutputBuffer(outputBufferIndex2.codec.getOutputBuffer(outputBufferIndex), outputBufferIndex2.bufferInfo, true);
            // Each buffer is released after being handed to onOutputBuffer, with the render flag
            // taken from usesSurfaceInput.
            outputBufferIndex2.codec.releaseOutputBuffer(outputBufferIndex, outputBufferIndex2.usesSurfaceInput);
        } while(outputBufferIndex >= 0);
    }

    public final void releaseResources() {
        // The surface is released before the encoder.
        if(this.inputSurface != null) {
            this.inputSurface.release();
        }
        // A failure to release the encoder is reported and logged, not thrown, so run's finally
        // block still logs completion.
        try {
            this.encoder.release();
        }
        catch(RuntimeException runtimeException1) {
            BiEventReporter.INSTANCE.reportException(runtimeException1);
            Logger5.exception(SurfaceVideoEncodeThread.logCategory, "SurfaceVideoEncode encoder stop Error ", runtimeException1);
        }
    }

    @Override
    public final void run() {
        // The thread was built with no target Runnable, so this call does nothing.
        super.run();
        try {
            this.encodeFrames();
            // Set only when encodeFrames returns, including its early return after a stop.
            this.encodeSucceeded = true;
        }
        catch(Exception exception1) {
            Logger5.exception(SurfaceVideoEncodeThread.logCategory, "SurfaceVideoEncode Error ", exception1);
            BiEventReporter.INSTANCE.reportException(exception1);
            this.encodeSucceeded = false;
            // On any exception, the config callback is cast to EncoderInitListener and its
            // controller's init latch is counted down, which releases any thread waiting on that
            // latch.
            EncoderInitListener listener = (EncoderInitListener)this.config.callback;
            Logger5.error(VideoRecordController.logCategory, "Init Video Codec Error!!!");
            ((CountDownLatch)((VideoRecordController)listener.controller).initState.initLatch).countDown();
        }
        finally {
            // Resources are released whether encoding finished, stopped early or threw.
            this.releaseResources();
            Logger5.info(SurfaceVideoEncodeThread.logCategory, "SurfaceVideoEncodeThread Finished");
        }
    }
}
