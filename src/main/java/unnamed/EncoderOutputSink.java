/*
 * Callback for a MediaCodec encoder. It receives each output ByteBuffer with its BufferInfo, and
 * any change of output format.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface EncoderOutputSink {
    void onOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo);
    void onOutputFormatChanged(MediaFormat format);
}
