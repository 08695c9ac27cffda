/*
 * Copies one track's encoded samples from a MediaExtractor into a MediaMuxer track. A single
 * 16777216-byte buffer and one BufferInfo are reused for every sample. outputTrack must already be
 * added to a started muxer, and copying begins at the extractor's current position.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public abstract class TrackCopier {

    // Copies samples until the track ends or the sample time passes 600 seconds.
    public static void copyTrackSamples(int sourceTrack, int outputTrack, MediaExtractor extractor, MediaMuxer mediaMuxer) {
        ByteBuffer dest = ByteBuffer.allocate(16777216);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        extractor.selectTrack(sourceTrack);
        do {
            int sampleSize = extractor.readSampleData(dest, 0);
            // getSampleTime is in microseconds, so dividing by 1000 gives milliseconds to compare
            // against 600000. A sample size of zero or below also stops the loop.
            if (sampleSize <= 0 || (extractor.getSampleTime() / 1000) > 600000) {
                break;
            }
            bufferInfo.flags = extractor.getSampleFlags();
            bufferInfo.size = sampleSize;
            // The offset is 0 because readSampleData was asked to write from position 0 of dest.
            bufferInfo.offset = 0;
            bufferInfo.presentationTimeUs = extractor.getSampleTime();
            mediaMuxer.writeSampleData(outputTrack, dest, bufferInfo);
        } while (extractor.advance());
    }
}
