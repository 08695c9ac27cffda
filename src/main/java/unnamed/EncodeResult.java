/*
 * Wraps one MediaCodec so encoders and decoders share the same lifecycle: the subclass sets up
 * codec, then callers start it, feed input through dequeueInput, pull output with encodeNextFrame
 * until a buffer carries end of stream, and release it. Output reaches the subclass only through
 * onOutputBuffer and onOutputFormatChanged, which run on the draining thread. The static helpers
 * search the platform codec list for software-only codecs, either by name for a given format or as
 * a ready-made encoder.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Base of the app's MediaCodec wrappers (the video and audio encoders and decoders). It holds the
 * codec and the BufferInfo its output is read with, starts and releases the codec, hands out input
 * buffers, and drains the output one buffer at a time into the subclass.
 */
public abstract class EncodeResult {
    /**
     * Shared log category; EncoderThread logs its errors under it too.
     */
    public static final LogCategory TAG = LogCategory.Codec;

    /** Null when the subclass could not create its codec. */
    public MediaCodec codec;
    /**
     * One BufferInfo is reused for every dequeue, and encodeNextFrame overwrites it each time.
     * EncoderThread reads its flags to decide when to stop, so the field must not be replaced.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Gets each output buffer with its BufferInfo; endOfStream is true for the buffer that carries
     * the end-of-stream flag.
     */
    public abstract void onOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, boolean endOfStream);

    /** Called when the codec reports its output format; does nothing unless overridden. */
    public void onOutputFormatChanged(MediaFormat mediaFormat) {
    }

    /**
     * Lets an encoder that runs on a software codec check whether the hardware one can be used
     * again; does nothing unless overridden.
     */
    public void retryHardwareEncode(MediaFormat mediaFormat) {
    }

    /**
     * The codec must already be configured; MediaCodec.start throws IllegalStateException
     * otherwise.
     */
    public void startEncoder() {
        this.codec.start();
    }

    /**
     * Waits until the codec has a free input buffer. The index is negative and the buffer null only
     * when the codec gives none.
     */
    public BufferPlane dequeueInput() {
        // A timeout of -1 waits without limit for a free input buffer.
        int index = this.codec.dequeueInputBuffer(-1L);
        return new BufferPlane(index >= 0 ? this.codec.getInputBuffer(index) : null, index);
    }

    /**
     * Waits up to 200 ms for one output buffer, hands it to onOutputBuffer and releases it; a format
     * change goes to onOutputFormatChanged. Returns the dequeue result: the buffer index, or a
     * negative MediaCodec INFO_ code when no buffer came out.
     */
    public int encodeNextFrame() {
        // The timeout is in microseconds; when nothing is ready, INFO_TRY_AGAIN_LATER comes back
        // and is returned unchanged.
        int index = this.codec.dequeueOutputBuffer(this.bufferInfo, 200000L);
        if (index >= 0) {
            // flags is a bit set, so flags 5 (key frame 1 plus end of stream 4) still yields true.
            boolean endOfStream = (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            onOutputBuffer(this.codec.getOutputBuffer(index), this.bufferInfo, endOfStream);
            // The buffer goes back to the codec right after the callback, so onOutputBuffer must
            // copy anything it keeps; false means nothing is rendered to a surface.
            this.codec.releaseOutputBuffer(index, false);
        } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            onOutputFormatChanged(this.codec.getOutputFormat());
        }
        return index;
    }

    /**
     * stop ends processing before release frees the codec; the codec cannot be used after this.
     */
    public void release() {
        this.codec.stop();
        this.codec.release();
    }

    /**
     * The name of the first software-only codec of the given direction (1 decoder, 2 encoder) that
     * supports the format, or null when there is none.
     */
    public static String findCodecName(MediaFormat format, String mime, int direction) {
        // REGULAR_CODECS lists only codecs suited to regular buffer or surface use.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            // direction 2 asks for an encoder; any other value, not just 1, asks for a decoder.
            if (info.isEncoder() != (direction == 2) || !isSoftwareOnly(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // The MIME match ignores case, and isFormatSupported checks the whole format
                // against that type's capabilities.
                if (type.equalsIgnoreCase(mime) && info.getCapabilitiesForType(type).isFormatSupported(format)) {
                    return info.getName();
                }
            }
        }
        return null;
    }

    /** A software-only encoder for the MIME type, or null when the device has none. */
    public static MediaCodec createSoftCodec(String mime) throws IOException {
        // Unlike findCodecName, this checks no format, so the first software encoder that lists
        // the MIME type is the one returned.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || !isSoftwareOnly(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    // When creation fails, createByCodecName's IOException reaches the caller
                    // instead of a null result.
                    return MediaCodec.createByCodecName(info.getName());
                }
            }
        }
        return null;
    }

    /** Before API 29 the platform's software codecs are known by their name prefixes. */
    private static boolean isSoftwareOnly(MediaCodecInfo info) {
        // From API 29 the platform reports software-only codecs itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isSoftwareOnly();
        }
        String name = info.getName();
        // On older devices only the name is checked; codecs under other prefixes count as
        // hardware.
        return name.startsWith("OMX.google.") || name.startsWith("c2.android.");
    }
}
