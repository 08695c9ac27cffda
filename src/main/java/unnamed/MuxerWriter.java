/*
 * Holds a MediaMuxer together with its video and audio formats, track indices and buffer infos. It
 * writes encoded samples to the muxer only while state is 3. isKeyFrame inspects an encoded video
 * buffer without moving its position.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public final class MuxerWriter {
	public static final LogCategory TAG = LogCategory.Codec;
	/**
	 * Starts at 2. It is volatile, so a change made on one thread is seen by a writer on another.
	 */
	public volatile int state = 2;
	public MediaMuxer muxer;
	public MediaFormat videoFormat;
	public MediaFormat audioFormat;
	public int videoTrackIndex = -1;
	public int audioTrackIndex = -1;
	public final MediaCodec.BufferInfo videoBufferInfo = new MediaCodec.BufferInfo();
	public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();

	public final boolean isKeyFrame(ByteBuffer buffer) {
		byte[] header = new byte[5];
		// Reading from a duplicate leaves the caller's position and limit unchanged. A buffer with
		// fewer than five remaining bytes makes get throw BufferUnderflowException.
		ByteBuffer duplicate = buffer.duplicate();

		duplicate.get(header, 0, 5);
		// Byte 4 is treated as the NAL unit header that follows a four-byte start code.
		byte b = header[4];
		// For H.264 the type is the low five bits, and 5 is an IDR slice, e.g. 0x65 & 0x1F = 5.
		// For H.265 it is bits 1–6, and 20 is IDR_N_LP, e.g. 0x28 >> 1 = 20. Either match counts
		// as a key frame.
		boolean isH264KeyFrame = (b & 0x1F) == 5;
		boolean isH265KeyFrame = ((b >> 1) & 0x3F) == 20;
		return isH264KeyFrame || isH265KeyFrame;
	}

	public final void writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
		try {
			boolean isWriting = false;
			// The field is read once into a local, so the null check and the write use the same
			// muxer even if the field changes in between.
			MediaMuxer muxer = this.muxer;
			if (muxer != null && this.state == 3) {
				isWriting = true;
			}

			if (isWriting) {
				muxer.writeSampleData(trackIndex, buffer, bufferInfo);
			}
		} catch (IllegalArgumentException | IllegalStateException e) {
			Logger5.error(TAG, "Write error", e);
		}
	}
}
