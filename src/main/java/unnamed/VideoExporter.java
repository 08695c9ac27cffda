/*
 * Runs a video export as a decode thread and an encode thread that both write into one MediaMuxer.
 * prepare must come first: it stores the request, creates a one-count latch, merges nearly
 * adjacent trim segments and hands the audio and video tracks to their queues. export wires the
 * queues, muxer, latch and request into the shared processing context and the encode session. It
 * then starts and joins both threads, closes the muxer, and reports success only when neither
 * thread failed and the output file is non-empty. cancel flags both threads, releases the latch
 * and joins the encoder's workers.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class VideoExporter {
    public static final LogCategory TAG = LogCategory.Codec;
    public AudioProcessor2 decodeThread;
    public VideoExportProcessor encodeThread;
    public AudioClipSettings exportRequest;
    /**
     * Created with count 1 by prepare and shared with both the processing context and the encode
     * session; cancel counts it down.
     */
    public CountDownLatch latch;
    public MediaMuxer muxer;
    /**
     * Both queues are filled by prepare and handed to the decode thread through exportContext.
     */
    public final AudioMixExporter audioQueue = new AudioMixExporter();
    public final AudioMixExporter videoQueue = new AudioMixExporter();
    /**
     * The constructor fixes its trim, frame rate and preview values, and export fills in the
     * queues, muxer, latch and request.
     */
    public final ProcessingContext exportContext = new ProcessingContext();

    public VideoExporter(double trimLength, double frameRate, double previewRatio) {
        this.exportContext.trimLength = trimLength;
        this.exportContext.frameRate = frameRate;
        this.exportContext.previewRatio = previewRatio;
    }

    public final void cancel() {
        try {
            AudioProcessor2 decoder = this.decodeThread;
            if (decoder != null) {
                // Flags the decoder and, when its context exists, both of that context's queues.
                decoder.cancelled = true;
                if (decoder.context != null) {
                    if (this.decodeThread.context.audioQueue != null) {
                        this.decodeThread.context.audioQueue.cancelled = true;
                    }
                    if (this.decodeThread.context.videoQueue != null) {
                        this.decodeThread.context.videoQueue.cancelled = true;
                    }
                }
            }
            CountDownLatch countDownLatch = this.latch;
            // Counts down only while the count is still positive, which releases any thread
            // waiting on the latch; a second cancel finds it at zero.
            if (countDownLatch != null && countDownLatch.getCount() != 0) {
                this.latch.countDown();
            }
            VideoExportProcessor encoder = this.encodeThread;
            if (encoder != null) {
                encoder.cancelled = true;
                // The encoder and renderer are marked stopped and unsuccessful before joining,
                // which sets the flags that export's final check reads. The renderer is joined
                // first, then the encoder, after its retry count is cut to 1.
                if (encoder.renderer != null) {
                    this.encodeThread.encoder.stopped = true;
                    this.encodeThread.encoder.encodeSucceeded = false;
                    this.encodeThread.renderer.stopRequested = true;
                    this.encodeThread.renderer.isRunning = false;
                    if (this.encodeThread.renderer != null) {
                        this.encodeThread.renderer.join();
                    }
                    if (this.encodeThread.encoder != null) {
                        this.encodeThread.encoder.maxRetryCount = 1;
                        this.encodeThread.encoder.join();
                    }
                    encoder.release();
                }
            }
        } catch (Throwable thrown) {
            // An InterruptedException from either join is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public final void prepare(AudioClipSettings request) {
        List list;
        this.exportRequest = request;
        this.latch = new CountDownLatch(1);
        String inputPath = request.inputPath;
        List actualTrimSegments = request.trimSegments;
        // Merging runs only for two or more segments. Zero or one segment is kept as given, and
        // null stays null.
        if (actualTrimSegments != null && actualTrimSegments.size() > 1) {
            MediaExtractor extractor = new MediaExtractor();
            // The 33333 us fallback is kept whenever the block below throws something other than
            // IOException; for example, a frame rate of 0 makes the division throw. If the file
            // cannot be opened, the rate stays 25, giving 40000 us.
            int frameDurationUs = 33333;
            try {
                VideoUtils.instance.getClass();
                int frameRate = 25;
                try {
                    extractor.setDataSource(inputPath);
                    int trackCount = extractor.getTrackCount();
                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                        MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                        String string = trackFormat.getString("mime");
                        // Only the first track that the d0 test matches against "video" is
                        // examined, and its frame-rate key, if present, replaces 25.
                        if (string != null && StringsKt.d0(string, "video")) {
                            if (trackFormat.containsKey("frame-rate")) {
                                frameRate = trackFormat.getInteger("frame-rate");
                            }
                            break;
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    extractor.release();
                }
                // 30 fps gives 33333 us per frame, and 25 fps gives 40000.
                frameDurationUs = 1000000 / frameRate;
            } catch (Exception ignored) {
            }
            ClipRange clipRange = (ClipRange) CollectionsKt.first(actualTrimSegments);
            ArrayList laterSegments = new ArrayList();
            for (Object element : actualTrimSegments) {
                // Merging is measured from the first segment: segments starting strictly after it
                // go on, and any starting at or before it are dropped.
                if (((ClipRange) element).start > clipRange.start) {
                    laterSegments.add(element);
                }
            }
            // Merge segments whose gap is no longer than one frame.
            Pair acc = TuplesKt.to(CollectionsKt.emptyList(), clipRange);
            for (ClipRange segment : (ArrayList<ClipRange>) laterSegments) {
                List processed = (List) acc.component1();
                ClipRange last = (ClipRange) acc.component2();
                // With 40000 us frames, a current range from 0 to 1,000,000 and a next segment
                // starting at 1,020,000 leave a 20000 gap, so they merge into one range ending
                // where the next one ends. A start at 1,050,000 instead closes the current range
                // and makes the next segment current.
                if (segment.start - last.end() > frameDurationUs) {
                    acc = TuplesKt.to(CollectionsKt.plus((Collection) processed, last), segment);
                } else {
                    // The second ClipRange argument is end minus start, and the merged range keeps
                    // the earlier start and tag.
                    acc = TuplesKt.to(processed, new ClipRange(last.start, segment.end() - last.start, last.tag));
                }
            }
            List processed2 = (List) acc.component1();
            ClipRange last2 = (ClipRange) acc.component2();
            // The last open range is appended after the fold.
            list = CollectionsKt.plus((Collection) processed2, last2);
        } else {
            list = actualTrimSegments;
        }
        // The merged list replaces the request's own segments, so any later reader of the request
        // sees the merged ranges.
        request.trimSegments = list;
        AudioMixExporter videoMixExporter = this.videoQueue;
        AudioMixExporter audioMixExporter = this.audioQueue;
        // Without segments, both track lists pass through unchanged. Otherwise each non-empty
        // track list is run through subtractRanges with the segments, and a null or empty list
        // leaves its queue untouched.
        if (list == null || list.isEmpty()) {
            audioMixExporter.setTracks(request.audioTracks);
            videoMixExporter.setTracks(request.videoTracks);
            return;
        }
        List segmentList = request.audioTracks;
        if (segmentList != null && !segmentList.isEmpty()) {
            audioMixExporter.setTracks(TimelineUtils.subtractRanges(request.trimSegments, request.audioTracks));
        }
        ArrayList segmentList2 = request.videoTracks;
        if (segmentList2 == null || segmentList2.isEmpty()) {
            return;
        }
        videoMixExporter.setTracks(TimelineUtils.subtractRanges(request.trimSegments, request.videoTracks));
    }

    public final boolean export(boolean hasInterval) {
        LogCategory tag = TAG;
        ProcessingContext processingContext = this.exportContext;
        try {
            // Everything up to setSession runs before any thread starts, so an IOException here
            // returns false with no thread running.
            MediaMuxer mediaMuxer = this.muxer = new MediaMuxer(this.exportRequest.outputPath, 0);
            processingContext.videoQueue = videoQueue;
            processingContext.audioQueue = audioQueue;
            processingContext.muxer = mediaMuxer;
            // The same latch, request and muxer reach both the decode context and the encode
            // session.
            processingContext.latch = latch;
            processingContext.request = this.exportRequest;
            this.decodeThread = new AudioProcessor2();
            this.decodeThread.prepare(processingContext);
            VideoExportProcessor videoExportProcessor = new VideoExportProcessor();
            videoExportProcessor.encoder = null;
            videoExportProcessor.renderer = null;
            // These encode limits are fixed values; they are not taken from the request or from
            // the frame rate found in prepare.
            videoExportProcessor.maxDurationUs = 60000000;
            videoExportProcessor.keyFrameInterval = 5;
            videoExportProcessor.frameRate = 25;
            this.encodeThread = videoExportProcessor;
            // The session object carries the latch, request, hasInterval flag, muxer and input
            // path into the encode thread.
            LegacyBarcodeScanner legacyBarcodeScanner = new LegacyBarcodeScanner();
            legacyBarcodeScanner.onGranted = this.latch;
            AudioClipSettings request = this.exportRequest;
            legacyBarcodeScanner.state = request;
            legacyBarcodeScanner.released = hasInterval;
            legacyBarcodeScanner.owner = this.muxer;
            legacyBarcodeScanner.source = request.inputPath;
            videoExportProcessor.setSession(legacyBarcodeScanner);
        } catch (IOException e) {
            Logger5.error(tag, "create media muxer error:", e);
            if (this.muxer != null) {
                this.muxer.release();
            }
            return false;
        }
        // Both threads run concurrently and are joined decode first. If the calling thread is
        // interrupted, joined stays false, but the muxer is still stopped below.
        this.decodeThread.start();
        this.encodeThread.start();
        boolean joined = false;
        try {
            this.decodeThread.join();
            this.encodeThread.join();
            joined = true;
        } catch (InterruptedException e) {
            Logger5.error(tag, "processing Exception", e);
        }
        try {
            Logger5.debug(tag, "mediaMuxer start to stop");
            this.muxer.stop();
            Logger5.debug(tag, "mediaMuxer start to release");
            this.muxer.release();
            Logger5.debug(tag, "mediaMuxer released");
        } catch (IllegalStateException e2) {
            Logger5.error(tag, "export stop error", e2);
            // On older Android versions a failed stop leaves the muxer started, so release stops it
            // again and can throw the same error; that must not escape export.
            try {
                this.muxer.release();
            } catch (IllegalStateException e3) {
                Logger5.error(tag, "export release error", e3);
            }
        }
        // Failure means either an encoder that has no renderer, did not succeed, has a stopped
        // renderer or was cancelled, or a decode thread that is no longer running or was
        // cancelled. With no encoder, only the decode thread's state counts.
        boolean encodeError = this.encodeThread.encoder != null && (this.encodeThread.renderer == null || !this.encodeThread.encoder.encodeSucceeded || !this.encodeThread.renderer.isRunning || this.encodeThread.cancelled) || !this.decodeThread.running || this.decodeThread.cancelled;
        if (encodeError) {
            // A failed export removes any partial output file, which also makes the size check
            // below return false.
            File flag = new File(this.exportRequest.outputPath);
            if (flag.exists()) {
                flag.delete();
            }
        }
        // The same condition is computed again after the deletion, and success also needs both
        // joins to have completed.
        boolean exportFailed = this.encodeThread.encoder != null && (this.encodeThread.renderer == null || !this.encodeThread.encoder.encodeSucceeded || !this.encodeThread.renderer.isRunning || this.encodeThread.cancelled) || !this.decodeThread.running || this.decodeThread.cancelled;
        boolean encodeSucceed = !exportFailed && joined;
        try {
            // new File throws NullPointerException for a null output path, which the catch reports
            // as failure. A missing or zero-length file, such as one deleted above, also returns
            // false.
            File file = new File(this.exportRequest.outputPath);
            String str = "export Video Size:" + file.length() + " path:" + this.exportRequest.outputPath;
            Logger5.info(tag, str);
            long length = file.length();
            return length <= 0 ? false : encodeSucceed;
        } catch (NullPointerException e3) {
            Logger5.info(tag, "export Video error path:" + this.exportRequest.outputPath);
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
