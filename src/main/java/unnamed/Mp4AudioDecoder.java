/*
 * Decodes the audio track of a media file into PCM written to an output file, optionally passing
 * it through SoundTouch, a channel mixer and a Speex resampler on the way. decodeFile stores the
 * paths and listener and calls decode. decode opens an extractor if none was given, starts an
 * AudioDecoder with this object as its listener, feeds every sample, queues an empty input and
 * drains output. The decoder's callbacks do the rest: onOutputFormatChanged sets up SoundTouch and
 * the resampler, and onOutputBuffer routes each chunk through writePcm to the sink.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.rennovel.audioToolbox.soundtouch.SoundTouchJni;
import com.rennovel.audioToolbox.speex.SpeexJni;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function1;

public final class Mp4AudioDecoder implements CodecOutputListener2 {
   public static final LogCategory LOG;
   public MediaExtractor extractor;
   public AudioDecoder encoder;
   public BufferedFileSink sink;
   public String sourcePath;
   public String outputPath;
   /**
    * Shared 4096-sample output buffer that onOutputBuffer and drainSoundTouch both read SoundTouch
    * results into, so each call overwrites it.
    */
   public final short[] sampleBuffer = new short[4096];
   public boolean soundTouchEnabled = false;
   public SoundTouchJni soundTouch;
   public double tempo;
   public double pitch;
   public double rate;
   public int trackIndex = 0;
   public int sampleRate;
   public int channelCount;
   public int targetSampleRate;
   public int targetChannels;
   /**
    * Long.MIN_VALUE means no data buffer has been seen yet; the first one's presentation time is
    * stored once.
    */
   public long firstPresentationTime = Long.MIN_VALUE;
   /**
    * Set in the output callback on IOException and turned into decodeSucceeded by decode; volatile
    * so writes are visible across threads.
    */
   public volatile boolean errorOccurred = false;
   public volatile boolean decodeSucceeded = false;
   public SpeexResampler resampler;
   /**
    * Parameters of the current resampler, compared on each format change so it is rebuilt only
    * when input rate, output rate or channel count differ.
    */
   public int lastInputRate;
   public int lastOutputRate;
   public int lastChannels;
   public byte[] resampleBuffer;
   public ProgressListener progressListener;
   public int lastProgress;

   public Mp4AudioDecoder(double tempo, double pitch, double rate) {
      // -1 never equals a clamped percent (0..100), so the first progress report always reaches
      // the listener.
      this.lastProgress = -1;
      this.tempo = tempo;
      this.pitch = pitch;
      this.rate = rate;
   }

   static {
      LOG = LogCategory.Codec;
   }

   /**
    * Picks the first track whose MIME type starts with audio; if none matches, trackIndex keeps
    * the value decode already stored.
    */
   public final void openExtractor() throws IOException {
      this.extractor = new MediaExtractor();
      this.extractor.setDataSource(this.sourcePath);
      int trackCount = this.extractor.getTrackCount();

      for(int index = 0; index < trackCount; ++index) {
         if (this.extractor.getTrackFormat(index).getString("mime").startsWith("audio")) {
            this.trackIndex = index;
            break;
         }
      }

   }

   /**
    * New values reach SoundTouch only on the next onOutputFormatChanged, which creates or updates
    * it; rate is forced to 0.
    */
   public final void updateAudioParams(double pitch, double tempo, int channels) {
      this.tempo = tempo;
      this.rate = 0.0D;
      this.pitch = pitch;
      this.targetChannels = channels;
   }

   @Override
   public final void onOutputFormatChanged(MediaFormat format) {
      this.sampleRate = format.getInteger("sample-rate");
      int channels = format.getInteger("channel-count");
      this.channelCount = channels;
      // A target of 0 means keep the decoder's own rate, and likewise its own channel count below.
      if (this.targetSampleRate == 0) {
         this.targetSampleRate = this.sampleRate;
      }

      if (this.targetChannels == 0) {
         this.targetChannels = channels;
      }

      // SoundTouch is created on the first format change and only reconfigured afterwards, until
      // drainSoundTouch releases it.
      if (this.soundTouchEnabled) {
         if (this.soundTouch == null) {
            this.soundTouch = new SoundTouchJni(this.tempo, this.pitch, this.rate, this.sampleRate, this.channelCount);
         } else {
            this.soundTouch.updateAudioParams(this.tempo, this.pitch, this.rate, this.sampleRate, channels);
         }
      }

      int inputRate = this.sampleRate;
      int outputRate = this.targetSampleRate;
      if (inputRate != outputRate) {
         SpeexResampler resampler = this.resampler;
         boolean hasResampler;
         if (resampler != null) {
            hasResampler = true;
         } else {
            hasResampler = false;
         }

         int previousInputRate = this.lastInputRate;
         int previousOutputRate = this.lastOutputRate;
         int previousChannels = this.lastChannels;
         int outputChannels = this.targetChannels;
         // recreate the resampler only when its parameters changed
         if (!hasResampler || previousInputRate != inputRate || previousOutputRate != outputRate || previousChannels != outputChannels) {
            if (resampler != null) {
               SpeexJni speex = resampler.resampler;
               if (speex != null) {
                  speex.releaseResampler();
               }
            }

            this.resampler = new SpeexResampler(this.sampleRate, this.targetSampleRate, this.targetChannels);
            int newInputRate = this.sampleRate;
            this.lastInputRate = newInputRate;
            this.lastOutputRate = this.targetSampleRate;
            this.lastChannels = this.targetChannels;
            // Scratch output for resample, sized from the input rate: 44100 Hz gives
            // 44100*400/1000 = 17640, times 4 = 70560 bytes.
            this.resampleBuffer = new byte[newInputRate * 400 / 1000 * 4];
         }
      }

   }

   /**
    * A close failure is only logged; the field is nulled in finally so a second call does nothing.
    */
   public final void closeSink() {
      BufferedFileSink sink = this.sink;
      if (sink == null) {
         return;
      }

      try {
         if (false) {
            throw (IOException) null;
         }
         sink.close();
      } catch (IOException e) {
         Logger5.warn(LOG, "Mp4AudioDecoder close sink %s", e.toString());
      } finally {
         this.sink = null;
      }
   }

   /**
    * With differing rates, channels are converted first and the result is resampled into
    * resampleBuffer, writing only the returned byte count; a mismatched target other than 1 or 2
    * drops the chunk. With equal rates, matching channels are written as they are, 1 or 2 targets
    * are mixed down or duplicated, and any other mismatch writes nothing.
    */
   public final void writePcm(byte[] pcm) {
      int inputRate = this.sampleRate;
      int outputRate = this.targetSampleRate;
      int outputChannels = this.targetChannels;
      if (inputRate != outputRate) {
         if (outputChannels != this.channelCount) {
            if (outputChannels == 1) {
               pcm = ChannelMixer.mixStereoToMono(pcm.length, pcm);
            } else if (outputChannels == 2) {
               pcm = ChannelMixer.duplicateChannels(pcm.length, pcm);
            } else {
               pcm = null;
            }
         }

         if (pcm != null) {
            AudioResampler resampler = this.resampler;
            byte[] buffer = this.resampleBuffer;
            int written = resampler.resample(pcm, pcm.length, buffer);
            this.sink.writeRange(0, this.resampleBuffer, written);
         }
      } else {
         int length = pcm.length;
         if (outputChannels == this.channelCount) {
            this.sink.writeRange(0, pcm, length);
         } else if (outputChannels == 1) {
            this.sink.write(ChannelMixer.mixStereoToMono(length, pcm));
         } else if (outputChannels == 2) {
            this.sink.write(ChannelMixer.duplicateChannels(length, pcm));
         }
      }
   }

   @Override
   public final void onOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {
      try {
         if (false) {
            throw (IOException) null;
         }
         // 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM
         if (info.flags != 4) {
            if (this.firstPresentationTime == Long.MIN_VALUE) {
               this.firstPresentationTime = info.presentationTimeUs;
            }

            int size = info.size;
            byte[] pcm = new byte[size];
            buffer.get(pcm);
            if (this.soundTouchEnabled) {
               // Sample count is size/2 rounded up; the bytes are read as little-endian 16-bit
               // samples, and SoundTouch writes its processed count into sampleBuffer.
               short[] samples = new short[(size % 2 + size) / 2];
               ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
               int processed = this.soundTouch.processing(samples, this.sampleBuffer);
               pcm = PcmUtils.shortsToLittleEndianBytes(this.sampleBuffer, processed);
            }

            this.writePcm(pcm);
         }
      } catch (IOException e) {
         this.errorOccurred = true;
         Logger5.errorWithThrowable(LOG, "Mp4AudioDecoder Data callback", e);
      }
   }

   /**
    * Steps run in a fixed order: start the decoder, select the track, feed all input, queue an
    * empty input, then drain. Any exception is logged and leaves decodeSucceeded false. finally
    * closes the sink if it is still open and releases the decoder; an extractor passed in by the
    * caller is not released here.
    */
   public final void decode(MediaExtractor extractor, int trackIndex, int targetSampleRate, boolean soundTouchEnabled, String sourcePath, String outputPath) {
      File outputFile = new File(outputPath);
      if (!outputFile.exists()) {
         File parentFile = outputFile.getParentFile();
         if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
         }
      }

      this.outputPath = outputPath;
      this.sourcePath = sourcePath;
      this.soundTouchEnabled = soundTouchEnabled;
      this.trackIndex = trackIndex;
      this.targetSampleRate = targetSampleRate;
      this.extractor = extractor;
      // Reset so flags from an earlier run on this object cannot leak into this one.
      this.errorOccurred = false;
      this.decodeSucceeded = false;

      try {
         if (this.extractor == null) {
            this.openExtractor();
         }

         this.sink = new BufferedFileSink(ComposeHelpersKt.openWriter(new File(this.outputPath)));
         this.encoder = new AudioDecoder(this.extractor.getTrackFormat(this.trackIndex), this);
         this.encoder.start();
         this.extractor.selectTrack(this.trackIndex);
         this.feedInput();
         this.encoder.queueInput(0, 0, 0, 0L);

         // Drains with an empty body until drainOutput returns a negative value.
         while(this.encoder.drainOutput() >= 0) {
         }

         // Whatever SoundTouch still holds is flushed to the sink before the sink is closed.
         if (this.soundTouchEnabled) {
            this.drainSoundTouch();
         }

         this.sink.flush();
         this.sink.close();
         this.sink = null;
         // Success means no callback flagged an IOException; only then does progress jump to 100%.
         this.decodeSucceeded = this.errorOccurred ^ true;
         if (this.decodeSucceeded) {
            this.reportProgress(1.0F);
         }
      } catch (Exception e) {
         Logger5.warn(LOG, "Mp4AudioDecoder decode %s", e.toString());
      } finally {
         this.closeSink();
         AudioDecoder decoder = this.encoder;
         if (decoder != null) {
            decoder.release();
            this.encoder = null;
         }

      }

   }

   /**
    * Passes a null extractor so decode opens its own, then in finally clears the listener and
    * releases that extractor before returning decodeSucceeded.
    */
   public final boolean decodeFile(String sourcePath, String outputPath, int targetSampleRate, boolean soundTouchEnabled, ProgressListener listener) {
      this.sourcePath = sourcePath;
      this.outputPath = outputPath;
      this.progressListener = listener;
      this.lastProgress = -1;

      boolean succeeded;
      try {
         this.decode((MediaExtractor)null, 0, targetSampleRate, soundTouchEnabled, sourcePath, outputPath);
         succeeded = this.decodeSucceeded;
      } finally {
         this.progressListener = null;
         MediaExtractor ownExtractor = this.extractor;
         if (ownExtractor != null) {
            ownExtractor.release();
            this.extractor = null;
         }
      }

      return succeeded;
   }

   /**
    * Stops when readSampleData returns 0 or less or advance returns false. Progress is sample time
    * over track duration, capped at 0.99 so that 100% comes only from a successful decode:
    * 5,000,000 us of 10,000,000 us gives 0.5, reported as 50%. Without a durationUs key, no
    * progress is reported.
    */
   public final void feedInput() {
      long durationUs = 0L;
      MediaFormat format = this.extractor.getTrackFormat(this.trackIndex);
      if (format.containsKey("durationUs")) {
         durationUs = format.getLong("durationUs");
      }

      while(true) {
         BufferPlane plane = this.encoder.dequeueInput();
         int sampleSize = this.extractor.readSampleData(plane.buffer, 0);
         if (sampleSize <= 0) {
            return;
         }

         long sampleTime = this.extractor.getSampleTime();
         this.encoder.queueInput(sampleSize, plane.index, 0, sampleTime);
         if (durationUs > 0L && sampleTime >= 0L) {
            float maxProgress = 0.99F;
            this.reportProgress(Math.min(maxProgress, (float)sampleTime / (float)durationUs));
         }

         if (!this.extractor.advance()) {
            return;
         }
      }
   }

   /**
    * Keeps reading while each read fills all 4096 slots; the first shorter read, even of zero
    * samples, is written and ends the loop, and SoundTouch is then released and nulled so the next
    * format change creates a fresh one.
    */
   public final void drainSoundTouch() {
      this.soundTouch.flush();

      while(true) {
         SoundTouchJni soundTouch = this.soundTouch;
         short[] samples = this.sampleBuffer;
         int count = soundTouch.readAllBuffer(samples);
         this.writePcm(PcmUtils.shortsToLittleEndianBytes(samples, count));
         if (count != this.sampleBuffer.length) {
            this.soundTouch.release();
            this.soundTouch = null;
            return;
         }
      }
   }

   /**
    * Releases the native SoundTouch and Speex objects when present.
    */
   public final void settingUtil() {
      SoundTouchJni soundTouch = this.soundTouch;
      if (soundTouch != null) {
         soundTouch.release();
      }

      SpeexResampler resampler = this.resampler;
      if (resampler != null) {
         SpeexJni speex = resampler.resampler;
         if (speex != null) {
            speex.releaseResampler();
         }
      }

   }

   /**
    * Clamps to a whole percent in 0..100 and calls the listener only when the percent changes:
    * 0.456 rounds to 46 and is passed as 0.46, while a later 0.459 also rounds to 46 and is
    * dropped. Both switch branches invoke the callback the same way.
    */
   public final void reportProgress(float progress) {
      ProgressListener listener = this.progressListener;
      if (listener != null) {
         int percent = Math.max(0, Math.min(100, Math.round(progress * 100.0F)));
         if (percent != this.lastProgress) {
            this.lastProgress = percent;
            float fraction = percent / 100.0F;
            switch (listener.kind) {
               case 0:
                  listener.callback.invoke(fraction);
                  break;
               default:
                  Function1 callback = listener.callback;
                  callback.invoke(fraction);
                  break;
            }
         }
      }
   }
}
