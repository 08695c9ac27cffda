/*
 * Thread base class that copies the samples of one track from a media file into a MediaMuxer
 * without decoding them. openSource finds the time of the first audio sample, stores it as an
 * offset, opens a fresh extractor on the file and calls the subclass hook onSourceOpened.
 * copySamples then streams the samples of trackIndex into muxerTrackIndex with their times shifted
 * by that offset, and ends with an end-of-stream entry. It needs muxer, trackIndex and
 * muxerTrackIndex set first, and stopped can be set from another thread to end the copy early.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.text.StringsKt;

public abstract class TrackCopyThread extends Thread {
    public MediaExtractor extractor;
    public MediaMuxer muxer;
    public MediaFormat format;
    public int muxerTrackIndex;
    public long ptsOffset;
    public volatile boolean stopped;
    public int trackIndex;

    /**
     * Size of the single buffer that is reused for every sample; subclasses may override it.
     */
    public int getBufferSize() {
        return 4096;
    }

    public final void openSource(String inputPath) throws IOException {
        int audioTrack = 0;
        // Clears an earlier stop request so a reopened source copies again.
        this.stopped = false;
        MediaFormats formats = MediaFormats.INSTANCE;
        MediaExtractor probe = new MediaExtractor();
        long safeAudioFirstPts = 0L;
        // read the first audio sample time so copied samples start at zero
        try {
            probe.setDataSource(inputPath);
            int trackCount = probe.getTrackCount();
            while (true) {
                // Scans the tracks in order for the first whose MIME type starts with "audio",
                // logging and skipping any track whose format can't be read. If there is none,
                // audioTrack becomes -1 and the offset stays 0.
                if (audioTrack < trackCount) {
                    try {
                        MediaFormat trackFormat = probe.getTrackFormat(audioTrack);
                        if (!StringsKt.startsWith(MediaFormats.getMime(trackFormat), "audio", false)) {
                            audioTrack++;
                            continue;
                        }
                    } catch (IllegalArgumentException e) {
                        Logger5.write(LogCategory.Codec, "getFirstMediaPts type:audio index: " + audioTrack + " error: " + e);
                        audioTrack++;
                        continue;
                    }
                } else {
                    audioTrack = -1;
                }
                if (audioTrack == -1) {
                    break;
                }
                probe.selectTrack(audioTrack);
                // Example: if the audio starts at 23000 us, every copied sample time is reduced by
                // 23000.
                safeAudioFirstPts = probe.getSampleTime();
                probe.release();
                break;
            }
        } catch (IOException e) {
            Logger5.write(LogCategory.Codec, "getFirstMediaPts type:audio " + e);
        }
        this.ptsOffset = safeAudioFirstPts;
        // The extractor is replaced under the object lock, the same lock that releaseExtractor
        // takes.
        synchronized (this) {
            this.extractor = new MediaExtractor();
            this.extractor.setDataSource(inputPath);
        }
        onSourceOpened();
    }

    public final synchronized void releaseExtractor() {
        MediaExtractor current = this.extractor;
        if (current != null) {
            current.release();
            this.extractor = null;
        }
    }

    public final void copySamples() {
        this.extractor.selectTrack(this.trackIndex);
        ByteBuffer byteBuffer = ByteBuffer.allocate(getBufferSize());
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = this.extractor.readSampleData(byteBuffer, 0);
            if (size < 0) {
                break;
            }
            // Times are made relative to the first audio sample found in openSource, even when a
            // different track is being copied.
            long j = this.extractor.getSampleTime() - this.ptsOffset;
            int sampleFlags = this.extractor.getSampleFlags();
            info.presentationTimeUs = j;
            info.offset = 0;
            info.size = size;
            info.flags = sampleFlags;
            this.muxer.writeSampleData(this.muxerTrackIndex, byteBuffer, info);

            // The loop stops when the extractor has no more samples or when stopped is set;
            // stopped is checked only after a sample has been written.
            if (!this.extractor.advance()) {
                break;
            } else if (this.stopped) {
                break;
            }
        }
        // A zero-size entry flagged END_OF_STREAM marks the end of this track in the muxer.
        info.presentationTimeUs = 0;
        info.offset = 0;
        info.size = 0;
        info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        this.muxer.writeSampleData(this.muxerTrackIndex, byteBuffer, info);
    }

    public abstract void onSourceOpened();
}
