/*
 * Configures a MediaCodec AAC-LC encoder and feeds its output to the muxer held in
 * encoderHolder.j. prepareEncoder picks a codec, configures it and gives a format to the muxer.
 * startEncoding resets the timestamp. a queues incoming frames while running, and b stamps each
 * buffer with a synthetic time that grows by one frame's duration. c and h pass the codec's output
 * format and encoded samples to the muxer, and g restarts the whole pipeline with the stored
 * settings.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class AacAudioEncoder extends BaseAudioEncoder implements FrameSink {
    public int bitrate;
    public int maxInputSize;
    public boolean stereo;
    public char sampleRateChar;
    /**
     * When set, a gives every frame after the first two c = 4; startEncoding and g clear it.
     */
    public boolean skipFirstFrames;
    public TaskOwner encoderHolder;
    /**
     * Timestamp accumulator in the unit of frameDurationUs; b divides it by 1000 when stamping a
     * buffer.
     */
    public long presentationTimeUs;
    /**
     * One 1024-sample frame, computed as 1.024E12 / sampleRate; it is summed into
     * presentationTimeUs, not written directly.
     */
    public long frameDurationUs;
    /**
     * Counts frames in a only while skipFirstFrames is set; startEncoding leaves it unchanged.
     */
    public int frameCounter;

    /**
     * Walks the codecs listed for the AAC MIME type in order and returns the first one the filter
     * lets through, or null for an empty list.
     */
    public final MediaCodecInfo findEncoder() {
        List<MediaCodecInfo> la = NodeCoordinator.a("audio/mp4a-latm");
        Logger4.e(BaseAudioEncoder.logTag, la.size() + " encoders found");

        for (MediaCodecInfo mc : la) {
            String name = mc.getName().toLowerCase();
            Logger4.e(BaseAudioEncoder.logTag, "Encoder " + mc.getName());

            // Prefer device encoders over Google software encoders when there is a choice.
            if (name.contains("omx.google") && la.size() > 1) {
                // With several candidates, a list made only of such encoders ends with null; a
                // lone one is still returned.
                continue;
            }

            return mc;
        }
        return null;
    }

    /**
     * Saves the settings so g can reuse them, then creates and configures the codec, builds a
     * two-byte config buffer and publishes the format to the muxer. Returns false when no encoder
     * is found or any step throws.
     */
    public final boolean prepareEncoder(int bitrate, int sampleRate, int maxInputSize, boolean stereo) {
        this.bitrate = bitrate;
        this.sampleRateChar = (char) sampleRate;
        this.maxInputSize = maxInputSize;
        this.stereo = stereo;
        // Example: at 44100 Hz this is 1.024E12 / 44100, truncated to 23219954, which b turns into
        // steps of about 23219 microseconds.
        this.frameDurationUs = (long) (1.024E12 / sampleRate);
        try {
            MediaCodecInfo encoder = findEncoder();
            if (encoder != null) {
                Logger4.e(BaseAudioEncoder.logTag, "Encoder selected " + encoder.getName());
                this.codec = MediaCodec.createByCodecName(encoder.getName());
                int channelCount = stereo ? 2 : 1;
                MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                String csd0 = "";
                int sampleRateIndex;
                // Maps the rate to the 4-bit AAC sampling-frequency index; any rate not in the
                // table gets 15.
                switch (sampleRate) {
                    case 96000: sampleRateIndex = 0;
                        break;
                    case 88200: sampleRateIndex = 1;
                        break;
                    case 64000: sampleRateIndex = 2;
                        break;
                    case 48000: sampleRateIndex = 3;
                        break;
                    case 44100: sampleRateIndex = 4;
                        break;
                    case 32000: sampleRateIndex = 5;
                        break;
                    case 24000: sampleRateIndex = 6;
                        break;
                    case 22050: sampleRateIndex = 7;
                        break;
                    case 16000: sampleRateIndex = 8;
                        break;
                    case 12000: sampleRateIndex = 9;
                        break;
                    case 11025: sampleRateIndex = 10;
                        break;
                    case 8000: sampleRateIndex = 11;
                        break;
                    case 7350: sampleRateIndex = 12;
                        break;
                    default: sampleRateIndex = 15;
                }

                // Packs an AAC AudioSpecificConfig: object type 2 (LC) in the top five bits, then
                // the rate index and the channel count in four bits each. Example: 44100 Hz stereo
                // gives 0x1000 | 0x200 | 0x10 = 0x1210, so byte0 = 0x12 and byte1 = 0x10.
                int config = (2 << 11) | (sampleRateIndex << 7) | (channelCount << 3);

                byte byte0 = (byte) ((config >> 8) & 0xFF);
                byte byte1 = (byte) (config & 0xFF);
                format.setByteBuffer(csd0, ByteBuffer.wrap(new byte[]{byte0, byte1}));
                // The muxer gets this configured format now; c later replaces it with the format
                // the codec reports.
                encoderHolder.j.audioFormat = format;

                Logger4.b(logTag, "audio format %s", format.toString());
                // a queues nothing while running stays false.
                running = false;

                Logger4.e(BaseAudioEncoder.logTag, "audio encoder prepared");
                return true;
            } else {
                Logger4.d(BaseAudioEncoder.logTag, "Valid encoder not found");
                return false;
            }
        } catch (Exception e) {
            Logger4.c(BaseAudioEncoder.logTag, "Create AudioEncoder failed.", e);
            // Any failure in the try block, including a null encoderHolder, goes through
            // stopEncoding(true) before false is returned.
            stopEncoding(true);
            return false;
        }
    }

    @Override
    public final void a(EncodedFrame encodedFrame) {
        // Because of the short-circuit, frameCounter only advances while skipFirstFrames is set:
        // counts 0 and 1 give c = 0, and the third such frame onward gets c = 4.
        if (skipFirstFrames && frameCounter++ > 1) {
            encodedFrame.c = 4;
        } else {
            encodedFrame.c = 0;
        }
        // The frame is tagged even when it is not queued; a refused offer only logs.
        if (running && !inputQueue.offer(encodedFrame)) {
            Logger4.e(logTag, "frame discarded");
        }
    }

    @Override
    public final void b(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        // Stamps the buffer with the accumulator divided by 1000. The accumulator then advances by
        // one frame only in muxer state 3 with no flags, so earlier buffers share the current
        // time.
        bufferInfo.presentationTimeUs = presentationTimeUs / 1000L;
        if (encoderHolder.j.state == 3 && bufferInfo.flags == 0) {
            presentationTimeUs += frameDurationUs;
        }
    }

    @Override
    public final void c(MediaFormat mediaFormat) {
        // Supersedes the format set in prepareEncoder with the one the codec reports.
        encoderHolder.j.audioFormat = mediaFormat;
    }

    @Override
    public final void g() {
        // Order matters: the codec is stopped before prepareEncoder creates a new one, and
        // startEncoding zeroes the timestamp so the new stream starts at 0. The codec is started
        // last, and skipFirstFrames is cleared only after that.
        stopEncoding(false);
        prepareEncoder(bitrate, sampleRateChar, maxInputSize, stereo);
        startEncoding(false);
        startCodec();
        skipFirstFrames = false;
    }

    @Override
    public final void h(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        MuxerWriter muxer = encoderHolder.j;
        // Only flags 0 or 1 (key frame) pass, so codec-config (2), end-of-stream (4) and combined
        // values are dropped; nothing is written outside muxer state 3.
        if (muxer.state == 3 && bufferInfo.flags <= 1) {
            // The muxer's audioBufferInfo is reused for every sample; its fields are overwritten
            // before each write.
            MediaCodec.BufferInfo audioInfo = muxer.audioBufferInfo;
            audioInfo.flags = bufferInfo.flags;
            audioInfo.offset = bufferInfo.offset;
            audioInfo.size = bufferInfo.size;
            audioInfo.presentationTimeUs = bufferInfo.presentationTimeUs;
            muxer.writeSample(muxer.audioTrackIndex, byteBuffer, audioInfo);
        }
    }

    /**
     * Resets per-run state: stores z in firstFrame, clears skipFirstFrames and zeroes the
     * timestamp accumulator.
     */
    public final void startEncoding(boolean z) {
        this.firstFrame = z;
        this.skipFirstFrames = false;
        this.presentationTimeUs = 0;
        Logger4.e(BaseAudioEncoder.logTag, "started");
    }
}
