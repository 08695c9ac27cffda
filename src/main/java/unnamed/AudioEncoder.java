/*
 * Sets up an Android MediaCodec audio encoder and forwards what it produces to an
 * EncoderOutputSink. One constructor takes explicit parameters, and the other fills them from a
 * MediaFormat, with defaults for missing keys. onOutputBuffer, the EncodeResult callback, turns a
 * codec-config buffer into an output-format notice and passes each non-empty data buffer on
 * unchanged. If the codec cannot be created, the IOException is logged and codec is left null.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioEncoder extends EncodeResult {
    public final EncoderOutputSink listener;

    public AudioEncoder(String mime, int sampleRate, int channelCount, int bitRate, int aacProfile, int pcmEncoding, EncoderOutputSink sink) {
        this.listener = sink;
        try {
            this.codec = MediaCodec.createEncoderByType(mime);
            MediaFormat format = MediaFormat.createAudioFormat(mime, sampleRate, channelCount);
            format.setInteger("bitrate", bitRate);
            format.setInteger("aac-profile", aacProfile);
            // Caps each input buffer the codec accepts at 524288 bytes (512 KiB).
            format.setInteger("max-input-size", 524288);
            format.setInteger("pcm-encoding", pcmEncoding);
            // The last argument 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, which configures the codec
            // as an encoder rather than a decoder.
            this.codec.configure(format, null, null, 1);
        } catch (IOException e) {
            Logger5.logThrowable(EncodeResult.TAG, "AudioEncoder Init", e);
            this.codec = null;
        }
    }

    public AudioEncoder(MediaFormat mediaFormat, EncoderOutputSink sink) {
        // Example: a format that sets only mime yields 16000 Hz, one channel, 128000 bps,
        // aac-profile 2 and pcm-encoding 2.
        this(mediaFormat.containsKey("mime") ? mediaFormat.getString("mime") : "audio/mp4a-latm", mediaFormat.containsKey("sample-rate") ? mediaFormat.getInteger("sample-rate") : 16000, mediaFormat.containsKey("channel-count") ? mediaFormat.getInteger("channel-count") : 1, mediaFormat.containsKey("bitrate") ? mediaFormat.getInteger("bitrate") : 128000, mediaFormat.containsKey("aac-profile") ? mediaFormat.getInteger("aac-profile") : 2, mediaFormat.containsKey("pcm-encoding") ? mediaFormat.getInteger("pcm-encoding") : 2, sink);
    }

    @Override
    public final void onOutputBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo, boolean endOfStream) {
        int flags = bufferInfo.flags;
        EncoderOutputSink sink = this.listener;
        // Matches only when flags equal exactly 2 (BUFFER_FLAG_CODEC_CONFIG); if csd-0 is absent,
        // nothing is sent and the method simply ends.
        if (flags == 2 && sink != null) {
            // Codec config buffer: report the output format once csd-0 is present
            ByteBuffer configBuffer = this.codec.getOutputFormat().getByteBuffer("csd-0");
            if (configBuffer != null) {
                configBuffer.get(new byte[configBuffer.remaining()]);
                sink.onOutputFormatChanged(this.codec.getOutputFormat());
                return;
            }
        } else if (sink != null && bufferInfo.size > 0) {
            // Buffers of size zero are skipped, and nothing is sent when no sink was given.
            sink.onOutputBuffer(byteBuffer, bufferInfo);
        }
    }
}
