/*
 * Decodes video on its own thread: MediaCodec output is rendered through a SurfaceTextureRenderer
 * into an EGL window surface that this thread makes current. run calls setupAndDecode, which
 * selects the track, builds renderer and beauty/geometry state in initRenderer, starts a
 * VideoDecoder, feeds samples in decodeSamples and then empties the codec in drainRemainingFrames.
 * Each queued sample's time goes onto the timestamps FIFO and is taken back in processNextFrame,
 * which shifts it past cut ranges, resamples it to a fixed rate and passes it to presentFrame to
 * draw and swap. interrupt sets stopRequested, which every loop checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;
import android.util.SizeF;
import android.view.Surface;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import com.effectsar.labcv.effectsdk.RenderManager;
import com.google.android.exoplayer2.util.GlUtil;
import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.ComposerNode;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 在独立线程中用 MediaCodec 把视频解码到 EGL Surface，按需应用美颜/美妆/滤镜参数，
 * 跳过剪掉的时间区间，并按目标帧率输出带时间戳的帧。
 */
public final class SurfaceVideoDecodeThread extends Thread {

    public static final LogCategory logCategory = LogCategory.Codec;

    public final MediaState config;
    public VideoDecoder frameFeeder;
    public LegacyBarcodeScanner eglCore;
    public SurfaceTextureRenderer renderer;
    public ProgressListener frameCallback;

    /**
     * Index of the last output slot emitted at the config.rotation rate; processNextFrame uses it
     * to fill or collapse slots.
     */
    public int lastFrameIndex = 0;
    /**
     * Set only by interrupt; volatile because another thread writes it while the decode loops read
     * it.
     */
    public volatile boolean stopRequested = false;

    /**
     * Starts true, stays true after a normal decode and turns false on a decode exception or on
     * interrupt.
     */
    public volatile boolean isRunning = true;
    /**
     * FIFO of presentation times in microseconds, in decode order: one entry is added per queued
     * sample and one removed per processed frame.
     */
    public final LinkedList timestamps = new LinkedList();
    /**
     * Gap between the last two frame times, used to predict whether the next frame leaves a cut
     * range.
     */
    public long frameDuration = 0L;
    public long lastPts = 0L;
    /**
     * Extra shift gathered while passing through the current cut range and subtracted from the
     * times of later frames.
     */
    public long timeOffset = 0L;
    /**
     * True while consecutive frames fall inside a cut range, so the entry offset is taken only on
     * the first of them.
     */
    public boolean inExcludedRange = false;

    // 构造函数
    public SurfaceVideoDecodeThread(final MediaState config) {
        this.eglCore = null;
        this.config = config;
        // The EGL handles used later (owner cast to a display, onDenied to a surface, onGranted to
        // a context) come from this object built on config.surface.
        this.eglCore = new LegacyBarcodeScanner(config.surface);
    }

    // 解码线程入口：完成解码后停止解码器
    @Override
    public final void run() {
        // The thread was created without a Runnable, so super.run() has no target to call; the
        // decode itself follows.
        super.run();
        try {
            this.setupAndDecode();
            this.isRunning = true;
        } catch (Exception e) {
            this.isRunning = false;
            BiEventReporter.INSTANCE.reportException(e);
            Logger5.error(logCategory, "SurfaceVideoDecode Error ", e);
        } finally {
            try {
                // frameFeeder is still null if setup failed before the decoder was built; a
                // failing stop is logged, not rethrown.
                final VideoDecoder videoDecoder = this.frameFeeder;
                if (videoDecoder != null) {
                    videoDecoder.stop();
                }
            } catch (Exception stopError) {
                BiEventReporter.INSTANCE.reportException(stopError);
                Logger5.error(logCategory, "SurfaceVideoDecode decode stop Error ", stopError);
            }
        }
    }

    // 从 MediaExtractor 读取样本送入解码器，解码器有输出时处理一帧
    public final void decodeSamples() {
        final MediaExtractor extractor = config.extractor;
        while (true) {
            final VideoDecoder vdDecoder = this.frameFeeder;
            // dequeueInput supplies both the ByteBuffer and its codec index, and that same index
            // goes back in queueInput.
            final BufferPlane inputBuffer = this.frameFeeder.dequeueInput();
            final int size = extractor.readSampleData(inputBuffer.buffer, 0);
            final long pts = extractor.getSampleTime();
            // A negative size means the extractor has no more samples, and the loop ends without
            // queuing anything.
            if (size < 0) {
                Logger5.debug(logCategory, "readSampleData size < 0 " + pts);
                break;
            }
            final QueueResult processed = vdDecoder.queueInput(size, inputBuffer.index,
                    extractor.getSampleFlags(), pts);
            // The time is enqueued before any frame is processed, so processNextFrame polls times
            // in the order samples entered the codec.
            this.timestamps.offer(processed.presentationTimeUs);
            // A non-negative outputIndex from queueInput triggers processing of one frame in
            // feeding mode.
            if (processed.outputIndex >= 0) {
                this.processNextFrame(false);
            }
            // advance() returns false at the end of the selected track.
            if (this.stopRequested || !extractor.advance()) {
                break;
            }
        }
    }


    // 绑定 EGL 上下文后初始化渲染器和解码器，并完成整个解码流程
    public final void setupAndDecode() throws GlUtil.GlException {
        final MediaState config = this.config;
        final LegacyBarcodeScanner eglCore = this.eglCore;
        final EGLDisplay eglDisplay = (EGLDisplay) eglCore.owner;
        final EGLSurface eglSurface = (EGLSurface) eglCore.onDenied;
        // The context must be current on this thread first, because initRenderer and every later
        // GL call depend on it.
        if (EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, (EGLContext) eglCore.onGranted)) {
            try {
                final MediaExtractor extractor = config.extractor;
                // Order matters: the renderer must exist before VideoDecoder takes it, the decoder
                // is started before input is fed, and draining follows feeding.
                extractor.selectTrack(config.trackIndex);
                this.initRenderer();
                this.frameFeeder = new VideoDecoder(config.format, this.renderer,
                        new TypedBundleCreator((byte) 14), config.timestamps);
                this.frameFeeder.start();
                this.decodeSamples();
                this.drainRemainingFrames();
            } finally {
                // Runs even when decoding throws, so the completion callback is not skipped; the
                // exception still reaches run.
                final TaskRunnable4 finishCallback = config.frameProcessor;
                if (finishCallback != null) {
                    finishCallback.run();
                }
            }
        } else {
            ErrorThrowers.throwRuntime("eglMakeCurrent failed");
        }
    }

    // 处理剩余帧
    public final void drainRemainingFrames() {
        final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        this.frameFeeder.queueInput(0, 0, 0, 0L);
        while (true) {
            final VideoDecoder decoder = this.frameFeeder;
            // Waits up to 200000 microseconds (0.2 s) for each output buffer; a negative result,
            // such as a timeout, ends draining.
            final int outputBufferIndex = decoder.codec.dequeueOutputBuffer(bufferInfo, 200000L);
            ExceptionFactory.logWithValue(outputBufferIndex, logCategory, "handle the rest of frames, output buffer id:");
            if (outputBufferIndex < 0) {
                break;
            }
            // A buffer whose flags equal 4 (MediaCodec.BUFFER_FLAG_END_OF_STREAM) ends draining
            // without being drawn.
            if (bufferInfo.flags == 4) {
                break;
            }
            decoder.codec.getOutputBuffer(outputBufferIndex);
            // Releasing with render set to true sends the frame to the renderer's surface;
            // processNextFrame then waits for it and draws it.
            decoder.codec.releaseOutputBuffer(outputBufferIndex, true);
            this.processNextFrame(true);
            if (!this.stopRequested) {
                continue;
            }
            break;
        }
    }

    // 取出下一帧的时间戳，跳过剪掉的区间后按目标帧率输出
    public final void processNextFrame(final boolean isRemaining) {
        // After interrupt no frame is drawn, and the queued time is left in place.
        if (this.stopRequested) return;

        final Long timestampLong = (Long) this.timestamps.poll();
        // A missing entry maps to Long.MIN_VALUE, the marker for an empty queue.
        long presentationTime = ((timestampLong != null ? timestampLong : Long.MIN_VALUE)
                != Long.MIN_VALUE) ? (timestampLong != null ? timestampLong : Long.MIN_VALUE) : Long.MIN_VALUE;

        // 队列中没有可用的时间戳
        if (presentationTime == Long.MIN_VALUE) {
            // Without a queued time, the feeding phase still waits on renderer.awaitFrame before
            // returning; the draining phase returns at once.
            if (!isRemaining) {
                this.renderer.awaitFrame();
            }
            return;
        }
        // config.durationUs shifts every decoded time by a fixed amount before cut ranges are
        // applied.
        presentationTime = presentationTime + this.config.durationUs;

        final VideoDecoder videoDecoder = this.frameFeeder;
        // While draining, the wait uses the limit of 1000; during feeding it waits without a
        // limit.
        if (isRemaining) {
            videoDecoder.surfaceRenderer.awaitFrameWithTimeout(1000);
        } else {
            videoDecoder.surfaceRenderer.awaitFrame();
        }

        // 记录相邻两帧的时间间隔
        if (this.lastPts != 0L) {
            this.frameDuration = presentationTime - this.lastPts;
        }
        this.lastPts = presentationTime;

        long trimmedPts = presentationTime;
        final List tracks1 = this.config.tracks;
        // Without cut ranges the time passes through unchanged.
        if (tracks1 != null && !tracks1.isEmpty()) {
            final Pair inRange = ClipRangeUtils.checkTimestampInRange(presentationTime, this.config.tracks);
            if ((Boolean) inRange.getFirst()) {
                // On the first frame inside a range, timeOffset restarts and takes the distance
                // from the range start: with range start 1,000,000 and frame 1,020,000 it becomes
                // 20,000.
                if (!this.inExcludedRange) {
                    this.timeOffset = 0L;
                    this.inExcludedRange = true;
                    if (this.findCutStart(presentationTime) != 0L) {
                        this.timeOffset += presentationTime - this.findCutStart(presentationTime);
                    }
                }
                // If the frame one frameDuration later would be outside, the overshoot past the
                // range end is added: frame 1,490,000, duration 33,333 and range end 1,500,000 add
                // 23,333.
                final Pair nextCheck = ClipRangeUtils.checkTimestampInRange(presentationTime + this.frameDuration, this.config.tracks);
                if (!(Boolean) nextCheck.getFirst()) {
                    final List timestamps = this.config.tracks;
                    final Iterator iterator = timestamps.iterator();
                    // The range holding this frame is searched again with inclusive bounds, and
                    // its end fixes the overshoot.
                    ClipRange range = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        final ClipRange clipRange = (ClipRange) iterator.next();
                        final boolean isLastFrameInRange = presentationTime >= clipRange.start && presentationTime <= clipRange.start + clipRange.duration;
                        if (isLastFrameInRange) {
                            range = clipRange;
                            break;
                        }
                    }
                    final ClipRange rangeNonNull = range;
                    this.timeOffset += presentationTime + this.frameDuration - (rangeNonNull.start + rangeNonNull.duration);
                }
                // 当前帧落在剪掉的区间内，不输出
                final ProgressListener callback = this.frameCallback;
                // The owner's progressState.frameCounter is reset to 0 for every skipped frame.
                if (callback != null) {
                    final DecodeProgressState progressState = callback.owner.progressState;
                    if (progressState != null) {
                        progressState.frameCounter = 0;
                    }
                }
                return;
            }
            if (this.inExcludedRange) {
                this.inExcludedRange = false;
            }
            // 减去当前时间之前所有剪掉区间的总时长
            long cutDuration = 0L;
            // Every range starting at or before this frame counts in full, including ranges
            // already passed.
            for (ClipRange clipRange : (List<ClipRange>) this.config.tracks) {
                if (presentationTime >= clipRange.getStart()) {
                    cutDuration += clipRange.duration;
                }
            }
            // Continuing the example with one range of length 500,000 and offset 43,333, frame
            // 1,533,333 becomes 1,533,333 - 500,000 - 43,333 = 990,000.
            trimmedPts = presentationTime - cutDuration - this.timeOffset;
        }

        final MediaState data = this.config;
        // A positive config.rotation is used as slots per second: the time maps to a slot index,
        // and one frame is presented per new slot since lastFrameIndex.
        if (data.rotation > 0) {
            // At rate 30, trimmed time 100,000 gives slot 100,000 * 30 / 1e6 = 3.
            int pts1 = (int) ((trimmedPts * data.rotation) / 1E06);
            final int mPts = pts1 - this.lastFrameIndex;
            // A frame landing in the slot already used moves to the next slot. With lastFrameIndex
            // 3 and slot 3, it is presented at 4 * 1,000,000 / 30 = 133,333 and 4 is recorded;
            // slot 0 is not bumped.
            if (mPts == 0) {
                if (pts1 > 0) {
                    pts1++;
                }
                this.presentFrame(pts1 * 1000000L / data.rotation);
            }

            // Gaps are filled by presenting the same decoded image once per skipped slot:
            // lastFrameIndex 1 and slot 3 present at 66,666 and 100,000. A slot behind
            // lastFrameIndex presents nothing.
            for (int i = 1; i <= mPts; ++i) {
                final long pts2 = (this.lastFrameIndex + i) * 1000000L / (long) this.config.rotation;
                this.presentFrame(pts2);
            }

            // Stored after any bump, so the next frame counts from the slot just used.
            this.lastFrameIndex = pts1;
        } else {
            // With no positive rate the trimmed time is presented as it is.
            this.presentFrame(trimmedPts);
        }
    }

    public final void presentFrame(long pts) {
        MediaState cfg = this.config;

        // The callback gets the overlay renderer before drawing, and its failures are only logged
        // so decoding continues.
        ProgressListener callback = cfg.frameCallbackSource;
        if (callback != null) {
            try {
                OverlayRenderer def = (OverlayRenderer) this.frameFeeder.surfaceRenderer.renderState.overlayRenderer;
                callback.onFrameDecoded(pts, def);

            } catch (Throwable e) {
                Logger5.error(logCategory, "onFrameDecoded callback failed at pts " + pts, e);
            }
        }

        // 绘制当前帧，并把微秒时间戳换算为纳秒后提交到输出 Surface
        this.frameFeeder.surfaceRenderer.drawFrame(cfg.hasAudio);
        LegacyBarcodeScanner egl = this.eglCore;
        EGLExt.eglPresentationTimeANDROID(
                (EGLDisplay) egl.owner, (EGLSurface) egl.onDenied,
                pts * 1000L);
        EGL14.eglSwapBuffers((EGLDisplay) egl.owner, (EGLSurface) egl.onDenied);
    }

    /**
     * Returns the start of the first cut range that contains time, with inclusive bounds, or 0
     * when none does.
     */
    public final long findCutStart(final long time) {
        List segments = this.config.tracks;
        Iterator iterator = segments.iterator();
        long result = 0L;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ClipRange segment = (ClipRange) iterator.next();
            if (time >= segment.start && time <= segment.start + segment.duration) {
                result = segment.start;
                break;
            }
        }
        return result;
    }

    /**
     * Needs the EGL context current, which setupAndDecode ensures. Builds the renderer and applies
     * beauty settings to its composition filter when one exists. Then it computes the fit and
     * offsets of the video inside the output, uploads an optional background bitmap and stores the
     * rotation last.
     */
    public final void initRenderer() throws GlUtil.GlException {
        this.renderer = new SurfaceTextureRenderer(
                this.config.inputSize.getWidth(),
                this.config.inputSize.getHeight(),
                this.config.isLooping
        );
        final Size outputSize = this.config.outputSize;
        final Bitmap thumbnail = this.config.thumbnail;
        final Number frameRate = this.config.frameRate;
        // The rotation in degrees comes from config.frameCount, and the fit scale below from
        // config.frameRate.
        final int rotation = this.config.frameCount;
        final float horizontalFlip = this.config.scaleX;
        final float verticalFlip = this.config.scaleY;
        final boolean isMuted = this.config.isMuted;
        final Pair range = this.config.range;
        final Map metadata = this.config.metadata;

        final TextureRender renderState = this.renderer.renderState;
        final CompositionFilterRender compositionRenderer = (CompositionFilterRender) renderState.compositionFilter;
        // 有美颜滤镜时先应用各项美颜、美妆和滤镜参数
        if (compositionRenderer != null) {
            final BeautyEffectController beautyFilter = compositionRenderer.effectProcessor;
            if (metadata != null) {
                // Keys are routed by StringsKt.r tests of their enum name against _PALETTE_,
                // _EYEBROW_, _LIP_ and _FILTER_ in that order. The first match wins, and any other
                // key becomes a plain beauty parameter.
                for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                    final BeautyParamType k = (BeautyParamType) entry.getKey();
                    final float v = ((Number) entry.getValue()).floatValue();

                    if (StringsKt.r(k.name(), "_PALETTE_")) {
                        // The palette task runs inline on this thread with mode (byte) 4.
                        new BeautyParamTask(beautyFilter, k, v, (byte) 4).run();
                    } else if (StringsKt.r(k.name(), "_EYEBROW_")) {
                        final ComposerNode node = (ComposerNode) MapConversions.toPersistentMap(beautyFilter.resources.eyebrowNodes).get(k);
                        // The makeup path is recorded or removed before the manager check, so it
                        // changes even when the effects manager is not ready.
                        if (node == null) {
                            beautyFilter.makeupPaths.remove(MakeupParam.MakeupParamEyeBrow);
                        } else {
                            beautyFilter.makeupPaths.put(MakeupParam.MakeupParamEyeBrow, node.getPath());
                        }

                        final EffectsManager sdkGate = beautyFilter.getReadyManager("setEyeBrowParam");
                        // With no ready manager, the node update and runOnWorker are skipped for
                        // this key.
                        if (sdkGate == null) {
                            continue;
                        }
                        if (node != null) {
                            // Only the node's first key receives the intensity.
                            sdkGate.updateComposerNode(node.getPath(), node.getKeyArray()[0], v);
                        }
                        beautyFilter.runOnWorker();
                    } else if (StringsKt.r(k.name(), "_LIP_")) {
                        final ComposerNode node = (ComposerNode) MapConversions.toPersistentMap(beautyFilter.resources.lipNodes).get(k);
                        if (node == null) {
                            beautyFilter.makeupPaths.remove(MakeupParam.MakeupParamLip);
                        } else {
                            beautyFilter.makeupPaths.put(MakeupParam.MakeupParamLip, node.getPath());
                        }

                        final EffectsManager lipManager = beautyFilter.getReadyManager("setLipParam");
                        if (lipManager == null) {
                            continue;
                        }
                        if (node != null) {
                            lipManager.updateComposerNode(node.getPath(), node.getKeyArray()[0], v);
                        }
                        beautyFilter.runOnWorker();
                    } else if (StringsKt.r(k.name(), "_FILTER_")) {
                        final EffectsManager sdk = beautyFilter.getReadyManager("setFilter");
                        if (sdk == null) {
                            continue;
                        }
                        final RenderManager manager = sdk.renderManager;
                        // TYPE_FILTER_NONE clears the filter and sets filter intensity to 0; any
                        // other filter key without a node is skipped, and the current filter
                        // stays.
                        if (k == BeautyParamType.TYPE_FILTER_NONE) {
                            sdk.applyFilter("");
                            manager.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), 0.0F);
                        } else {
                            final ComposerNode node = (ComposerNode) MapConversions.toPersistentMap(beautyFilter.resources.filterNodes).get(k);
                            if (node == null) {
                                continue;
                            }
                            sdk.applyFilter(node.getPath());
                            manager.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), v);
                        }
                    } else {
                        beautyFilter.setBeautyParam(k, v);
                    }
                }
            }

            // range carries a styled makeup type and its intensity array, applied after the single
            // parameters.
            if (range != null) {
                final BeautyParamType makeupType = (BeautyParamType) range.component1();
                final float[] intensities = (float[]) range.component2();
                beautyFilter.setStyledMakeupParams(makeupType, intensities);
            }

            final EffectsManager pictureModeManager = beautyFilter.getReadyManager("enableAlgorithmPictureMode");
            if (pictureModeManager != null) {
                pictureModeManager.renderManager.enableAlgorithmPictureMode(true);
            }
            // ready is taken from config.isMuted and pending is raised once all parameters are
            // set.
            beautyFilter.ready = isMuted;
            beautyFilter.pending = true;
        }

        final OverlayRenderer bitmapRenderer = (OverlayRenderer) renderState.overlayRenderer;
        final int width = bitmapRenderer.width;
        final int height = bitmapRenderer.height;

        // 旋转 90/270 度时交换宽高
        Size videoSize = new Size(width, height);
        final Size outSize;
        // For 90, -90 or 270 degrees, the width and height of both the video and the output are
        // swapped, so the fit uses the rotated frame.
        if (rotation != 90 && rotation != -90 && rotation != 270) {
            outSize = outputSize;
        } else {
            videoSize = new Size(height, width);
            outSize = new Size(outputSize.getHeight(), outputSize.getWidth());
        }

        // 未指定缩放时，按等比适配计算缩放系数
        final float floor = (frameRate == null) ?
                RangesKt.coerceAtMost(
                        (float) videoSize.getWidth() / (float) outSize.getWidth(),
                        (float) videoSize.getHeight() / (float) outSize.getHeight()) :
                frameRate.floatValue();
        // Example fit: a 1080x1080 video into a 720x1280 output gives ratios 1.5 and 0.84375, so
        // scale 0.84375 and a scaled size of 607.5x1080.
        final Triple transformMetadata = new Triple<>(videoSize, outSize, new SizeF(floor * (float) outSize.getWidth(), floor * (float) outSize.getHeight()));

        final float paddingScaleX;
        final float paddingScaleY;
        // The padding scales from scaleX and scaleY swap under the same rotations as the sizes.
        if (rotation != 90 && rotation != -90 && rotation != 270) {
            paddingScaleX = horizontalFlip;
            paddingScaleY = verticalFlip;
        } else {
            paddingScaleX = verticalFlip;
            paddingScaleY = horizontalFlip;
        }
        final Pair paddingScale = new Pair<>(paddingScaleX, paddingScaleY);
        final SizeF scaledSize = (SizeF) transformMetadata.getThird();
        final Size targetSize = (Size) transformMetadata.getFirst();
        // videoSize is the scaled size as a fraction of the target (0.5625 x 1.0 in the example).
        // The width and height scales are its inverse divided by the padding scale, e.g. 1.777 /
        // scaleX.
        bitmapRenderer.videoSize = new SizeF(scaledSize.getWidth() / targetSize.getWidth(), scaledSize.getHeight() / targetSize.getHeight());
        bitmapRenderer.videoWidthScale = targetSize.getWidth() / scaledSize.getWidth() / ((Number) paddingScale.getFirst()).floatValue();
        bitmapRenderer.videoHeightScale = targetSize.getHeight() / scaledSize.getHeight() / ((Number) paddingScale.getSecond()).floatValue();
        float paddingOffset;
        // A padding scale of exactly 1 needs no correction. Otherwise the offset is one pixel of
        // the padded output width in normalized units: scale 0.5 with width 720 gives 1/360.
        if (((Number) paddingScale.getFirst()).floatValue() == 1.0F) {
            paddingOffset = 0F;
        } else {
            paddingOffset = 1F / (((Number) paddingScale.getFirst()).floatValue() * ((Size) transformMetadata.getSecond()).getWidth());
        }

        // 居中留白的偏移，再按旋转方向修正半个像素
        bitmapRenderer.videoOffset.set((targetSize.getWidth() - scaledSize.getWidth()) / targetSize.getWidth() / 2F, (targetSize.getHeight() - scaledSize.getHeight()) / targetSize.getHeight() / 2F);
        // In the example the centered offset is (1080 - 607.5) / 1080 / 2 = 0.21875 on x and 0 on
        // y. Half the correction is then taken from x for 0 and 90 degrees and from y for -90, 180
        // and 270; other angles keep the centered offset.
        if (rotation != -90) {
            if (rotation != 0 && rotation != 90) {
                if (rotation == 180 || rotation == 270) {
                    bitmapRenderer.videoOffset.set(bitmapRenderer.videoOffset.x, bitmapRenderer.videoOffset.y - paddingOffset / 2F);
                }
            } else {
                bitmapRenderer.videoOffset.set(bitmapRenderer.videoOffset.x - paddingOffset / 2F, bitmapRenderer.videoOffset.y);
            }
        } else {
            bitmapRenderer.videoOffset.set(bitmapRenderer.videoOffset.x, bitmapRenderer.videoOffset.y - paddingOffset / 2F);
        }

        final Paint paint = bitmapRenderer.textPaint;
        // Without a thumbnail the background texture is left as it is.
        if (thumbnail != null) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            final Canvas canvas = bitmapRenderer.bgCanvas;
            if (canvas != null) {
                // save and restoreToCount keep the canvas state balanced even if drawing throws.
                final int save = canvas.save();
                try {
                    canvas.drawBitmap(thumbnail, 0.0F, 0.0F, paint);
                } finally {
                    canvas.restoreToCount(save);
                }
            }
            // 3553 is GL_TEXTURE_2D; the second texture id receives bgBitmap.
            GLES20.glBindTexture(3553, bitmapRenderer.textureIds[1]);
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmapRenderer.bgBitmap);
            // checkGlError throws GlException if the upload reported a GL error.
            GlUtil.checkGlError();
        }
        renderState.rotation = rotation;
    }

    /**
     * Tears down the decoder's renderer first and then this thread's own EGL objects, each in the
     * order surface, context, thread release, terminate. Requires frameFeeder to have been
     * created. Handles are reset to the EGL_NO_* values afterwards, which the display checks test
     * for.
     */
    public final void releaseResources() {
        final VideoDecoder videoDecoder = this.frameFeeder;
        final SurfaceTextureRenderer renderer = videoDecoder.surfaceRenderer;
        if (renderer.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(renderer.eglDisplay, renderer.eglSurface);
            EGL14.eglDestroyContext(renderer.eglDisplay, renderer.eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(renderer.eglDisplay);
        }
        renderer.surface.release();
        TextureRender renderRightState = renderer.renderState;
        ((VideoTextureRenderer) renderRightState.videoRenderer).release();
        CompositionFilterRender filter = (CompositionFilterRender) renderRightState.compositionFilter;
        // The composition filter is optional and its slot is cleared after release.
        if (filter != null) {
            filter.release();
            renderRightState.compositionFilter = null;
        }
        ((OverlayRenderer) renderRightState.overlayRenderer).release();
        ((BlurRenderer) renderRightState.blurRenderer).release();

        renderer.eglDisplay = EGL14.EGL_NO_DISPLAY;
        renderer.eglContext = EGL14.EGL_NO_CONTEXT;
        renderer.eglSurface = EGL14.EGL_NO_SURFACE;
        renderer.renderState = null;
        renderer.surface = null;
        renderer.surfaceTexture = null;

        final LegacyBarcodeScanner eglCore = this.eglCore;
        if ((EGLDisplay) eglCore.owner != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface((EGLDisplay) eglCore.owner, (EGLSurface) eglCore.onDenied);
            if ((EGLDisplay) eglCore.owner != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglDestroyContext((EGLDisplay) eglCore.owner, (EGLContext) eglCore.onGranted);
                if ((EGLDisplay) eglCore.owner != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglReleaseThread();
                    EGL14.eglTerminate((EGLDisplay) eglCore.owner);
                }

            }
        }

        // The output Surface is released only when eglCore.released is set.
        if (eglCore.released) {
            ((Surface) eglCore.state).release();
        }
        eglCore.owner = (Object) EGL14.EGL_NO_DISPLAY;
        eglCore.onGranted = (Object) EGL14.EGL_NO_CONTEXT;
        eglCore.onDenied = (Object) EGL14.EGL_NO_SURFACE;
        eglCore.state = null;
    }

    @Override
    public final void interrupt() {
        // Flags are set before the base interrupt, so the decode loops see stopRequested at their
        // next check even if no blocking call is interrupted.
        this.stopRequested = true;
        this.isRunning = false;
        super.interrupt();
    }
}
