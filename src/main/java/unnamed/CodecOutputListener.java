/*
 * Callback contract for MediaCodec output: one method receives each output buffer with its
 * BufferInfo, the other receives the new output format.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface CodecOutputListener {
    void onOutputBufferAvailable(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    void onOutputFormatChanged(MediaFormat mediaFormat);
}
