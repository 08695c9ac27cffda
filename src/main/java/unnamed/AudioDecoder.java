/*
 * Creates and configures a MediaCodec decoder for the MIME type in the given MediaFormat. It
 * forwards output-format changes and decoded output buffers to the listener it was given.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioDecoder extends EncodeResult {
   public final CodecOutputListener2 listener;

   public AudioDecoder(MediaFormat mediaFormat, CodecOutputListener2 listener) {
      this.listener = listener;
      try {
         this.codec = MediaCodec.createDecoderByType(mediaFormat.getString("mime"));
         // This must be set before configure so the codec sizes its input buffers for up to 65536
         // bytes.
         mediaFormat.setInteger("max-input-size", 65536);
         // Flag 0 configures the codec as a decoder, with no output surface and no crypto.
         this.codec.configure(mediaFormat, null, null, 0);
      } catch (IOException e) {
         // A failure to create the codec is only logged, and the constructor still returns
         // normally.
         Logger5.error(EncodeResult.TAG, "AudioDecoder Init", e);
      }
   }

   @Override
   public final void onOutputFormatChanged(MediaFormat format) {
      this.listener.onOutputFormatChanged(format);
   }

   @Override
   public final void onOutputBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo info, boolean endOfStream) {
      // The endOfStream flag is not passed on; the listener gets only the buffer and its
      // BufferInfo.
      this.listener.onOutputBufferAvailable(byteBuffer, info);
   }
}
