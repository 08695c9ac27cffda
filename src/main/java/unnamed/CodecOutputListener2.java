/*
 * Callback contract for MediaCodec output: format changes, and each output buffer together with
 * its BufferInfo.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface CodecOutputListener2 {
    void onOutputFormatChanged(MediaFormat format);

    void onOutputBufferAvailable(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);
}
