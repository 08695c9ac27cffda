/*
 * Pulls the audio track out of a media file for a TaskInfo. muxAudioTrack remuxes it into a
 * container, and exportAudioTrack writes it as raw frames, each with a 7-byte header.
 * findAudioTrack reads the first audio track's buffer size and codec parameters into the
 * AudioTrackInfo that both writers need. When a clip point is set, checkDuration first seeks the
 * extractor to it. The clip point is in microseconds, and -1 means no limit. Both writers check
 * cancelled after each sample and stop early once it is true.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class AudioTrackExporter {
   public final ExecutorDispatcher executor;
   /**
    * Set from outside to stop an export. It is read only after a sample is written, so one more
    * sample can be written after it flips.
    */
   public boolean cancelled;
   public static final LogCategory logCategory = LogCategory.Mp4Extractor;

   public AudioTrackExporter() {
      super();
      AtomicInteger threadCounter = new AtomicInteger();
      // One worker thread sits behind an unconfigurable wrapper, so the pool's size and policy
      // cannot be changed through the dispatcher; the shared counter goes to the thread factory.
      ExecutorService service = Executors.unconfigurableExecutorService(
         Executors.newScheduledThreadPool(1, new NamedThreadFactory(threadCounter))
      );
      this.executor = new ExecutorDispatcher(service);
   }

   // Seeks to the clip point; fails when the source is not longer than it.
   public static boolean checkDuration(MediaExtractor extractor, TaskInfo task) {
      int clipPoint = task.clipPointUs;
      // A negative clip point means no seek, and the extractor stays where it is.
      if (clipPoint < 0) {
         return true;
      } else {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         String inputPath = task.inputPath;
         inputPath.getClass();
         File inputFile = new File(inputPath);
         // Stays null when the file is missing, the retriever throws or the text does not parse;
         // each of these ends in the warning branch.
         Long duration = null;
         if (inputFile.exists()) {
            try {
               retriever.setDataSource(inputPath);
               String durationText = retriever.extractMetadata(9);
               retriever.release();
               if (durationText != null) {
                  duration = StringsKt.toLongOrNull(durationText);
               }
            } catch (Exception ignored) {
            }
         }

         if (duration == null) {
            Logger5.warn(logCategory, "Failed to retrieve audio duration");
            return false;
         } else if (duration * 1000L > clipPoint) {
            // Reached when the metadata value times 1000 exceeds the microsecond clip point. For
            // example, 3000 against 2,000,000 gives 3,000,000 > 2,000,000, so the seek happens;
            // 2000 would be rejected.
            extractor.seekTo((long)clipPoint, 2);
            return true;
         } else {
            Logger5.warnFormat(logCategory, "Audio duration (%d) is less than expected (%d + %d)", duration, clipPoint, 0);
            return false;
         }
      }
   }

   /**
    * Returns the first track whose mime passes the d0 check against "audio", reading any missing
    * key as 0; returns null when no track qualifies.
    */
   public static AudioTrackInfo findAudioTrack(MediaExtractor extractor) {
      int trackCount = extractor.getTrackCount();

      for (int index = 0; index < trackCount; ++index) {
         MediaFormat format = extractor.getTrackFormat(index);
         format.getClass();
         String mime = format.getString("mime");
         if (mime != null && StringsKt.d0(mime, "audio")) {
            int maxInputSize;
            if (format.containsKey("max-input-size")) {
               maxInputSize = format.getInteger("max-input-size");
            } else {
               maxInputSize = 0;
            }

            int sampleRate;
            if (format.containsKey("sample-rate")) {
               sampleRate = format.getInteger("sample-rate");
            } else {
               sampleRate = 0;
            }

            int aacProfile;
            if (format.containsKey("aac-profile")) {
               aacProfile = format.getInteger("aac-profile");
            } else {
               aacProfile = 0;
            }

            int channelCount;
            if (format.containsKey("channel-count")) {
               channelCount = format.getInteger("channel-count");
            } else {
               channelCount = 0;
            }

            return new AudioTrackInfo(index, maxInputSize, sampleRate, aacProfile, channelCount);
         }
      }

      return null;
   }

   public final void muxAudioTrack(MediaExtractor extractor, TaskInfo task, AudioTrackInfo trackInfo) throws IOException {
      File outputFile = task.outputFile;
      int clipPoint = task.clipPointUs;
      String path = outputFile.getPath();
      MediaMuxer muxer = new MediaMuxer(path, 0);
      VideoUtils utils = VideoUtils.instance;
      int trackCount = extractor.getTrackCount();
      int index = 0;
      MediaFormat format;
      // Scans for the first track whose mime passes the d0 check against "audio"; format stays
      // null if none does.
      while (true) {
         if (index >= trackCount) {
            format = null;
            break;
         }

         format = extractor.getTrackFormat(index);
         format.getClass();
         String mime = format.getString("mime");
         if (mime != null && StringsKt.d0(mime, "audio")) {
            break;
         }

         index++;
      }

      if (format != null) {
         // One buffer, sized from the track's max-input-size, is reused for every sample.
         ByteBuffer buffer = ByteBuffer.allocate(trackInfo.maxInputSize);
         int trackIndex = muxer.addTrack(format);
         // Taken before any read so timestamps can be rebased. After a seek that lands the first
         // sample at 2,000,000 µs, that sample is written at 0.
         long firstSampleTime = extractor.getSampleTime();
         muxer.start();
         do {
            int sampleSize = extractor.readSampleData(buffer, 0);
            // Ends at the first empty read or, when a clip point is set, at the first sample past
            // max(clipPoint, 0). A clip point below -1 therefore stops after time 0.
            if (sampleSize <= 0 || clipPoint != -1 && extractor.getSampleTime() > Integer.max(clipPoint, 0)) {
               break;
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.flags = extractor.getSampleFlags();
            info.size = sampleSize;
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime() - firstSampleTime;
            muxer.writeSampleData(trackIndex, buffer, info);
         } while (!this.cancelled && extractor.advance());

         muxer.stop();
         muxer.release();
         return;
      }

      // Reached only when no track passed the audio check.
      ErrorThrowers.throwRuntime("unknown audio format");
   }

   public final void exportAudioTrack(MediaExtractor extractor, TaskInfo task, AudioTrackInfo trackInfo) throws FileNotFoundException {
      int clipPoint = task.clipPointUs;
      Object[] args = new Object[]{task.inputPath};
      Logger5.infoFormat(logCategory, "exportAudioTrack: %s", args);
      File outputFile = task.outputFile;
      outputFile.getClass();
      // Opening with append false truncates any existing output file.
      FileOutputStream stream = new FileOutputStream(outputFile, false);
      FileSink sink = new FileSink(stream, new SinkTimeout());
      try {
         BufferingSink bufferedSink = new BufferingSink(sink);
         ByteBuffer buffer = ByteBuffer.allocate(trackInfo.maxInputSize);
         // Every sample is written after a 7-byte header built from the track's format.
         while ((clipPoint == -1 || extractor.getSampleTime() < Integer.max(clipPoint, 0))
            && extractor.readSampleData(buffer, 0) >= 0) {
            // The loop's clip bound is exclusive, unlike muxAudioTrack, where a sample exactly at
            // the clip point is still written. The length argument counts header plus sample, so a
            // 300-byte sample gives 307.
            bufferedSink.write(AacEncoder.adtsHeader(buffer.remaining() + 7, trackInfo.channelCount, trackInfo.sampleRate, trackInfo.aacProfile));
            bufferedSink.write(buffer);
            if (!extractor.advance() || this.cancelled) {
               break;
            }
         }

         bufferedSink.flush();
         bufferedSink.close();
      } catch (Throwable error) {
         // On failure, the file sink is closed with the original error attached before that error
         // is rethrown.
         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(sink, error);
         }
      }

      // Normal completion closes the file sink with no pending error.
      CloseableKt.closeFinally(sink, null);
   }
}
