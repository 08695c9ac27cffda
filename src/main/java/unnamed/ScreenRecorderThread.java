/*
 * Records a MediaProjection by mirroring it into a virtual display that feeds a
 * SurfaceTextureRenderer. That renderer's output is drawn through EGL onto the given Surface at a
 * fixed frame rate. The thread sets up EGL before starting the projection. It then loops while
 * running is true, drawing and submitting a frame whenever the elapsed time passes the next frame
 * deadline. Tasks queued in pendingTasks run on this thread just before each frame is drawn.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ScreenRecorderThread extends Thread {
    public long startTimeNanos;
    public LegacyBarcodeScanner eglHelper;
    public SurfaceTextureRenderer videoEncoder;
    public long nextFrameTimeUs;
    public final Surface surface;
    public final RecordInfo config;
    public final MediaProjection mediaProjection;
    public boolean running;
    public final long framePeriodUs;
    public final ConcurrentLinkedQueue<Runnable> pendingTasks;

    public ScreenRecorderThread(Surface surface, RecordInfo config, MediaProjection mediaProjection) {
        this.surface = surface;
        this.config = config;
        this.mediaProjection = mediaProjection;
        running = true;
        // For example, a frame rate of 30 gives 33333 microseconds per frame.
        framePeriodUs = (long) (1E6 / config.frameRate);
        pendingTasks = new ConcurrentLinkedQueue<>();
    }

    @Override
    public final void run() {
        super.run();
        // 1. 初始化 EGL
        LegacyBarcodeScanner helper = new LegacyBarcodeScanner(this.surface);
        eglHelper = helper;
        EGLDisplay display = (EGLDisplay) helper.display;
        EGLSurface eglSurface = (EGLSurface) helper.surface;
        // eglMakeCurrent binds the context to the calling thread, so all GL work, including queued
        // tasks, must run inside this run method.
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, (EGLContext) helper.context)) {
            ErrorThrowers.throwRuntime("eglMakeCurrent failed");
            return;
        }

        SurfaceTextureRenderer encoder = new SurfaceTextureRenderer(config.width, config.height);
        videoEncoder = encoder;
        // The projection is mirrored into the renderer's input surface at the configured size and
        // density.
        mediaProjection.createVirtualDisplay(
            "Recording Display",
            config.width, config.height, config.screenDensity,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            encoder.surface, null, null
        );
        startTimeNanos = System.nanoTime();

        // 3. 录制主循环
        while (running) {
            SurfaceTextureRenderer renderer = videoEncoder;
            if (renderer != null) {
                // This blocks for at most 250, so the loop still rechecks running and the clock
                // when no new frame arrives.
                renderer.awaitFrameTimeout(250);
            }

            long elapsedNanos = System.nanoTime() - startTimeNanos;
            long relativeTimeUs = elapsedNanos / 1000L;

            // nextFrameTimeUs starts at 0, so the first pass draws at once; after that, each frame
            // moves the deadline forward one period, and a late loop catches up over several
            // passes.
            if (relativeTimeUs >= nextFrameTimeUs) {
                nextFrameTimeUs += framePeriodUs;

                // A. 如果有自定义渲染任务，在此上下文执行
                for (Runnable task : pendingTasks) {
                    task.run();
                }
                pendingTasks.clear();

                // B. 绘制帧
                SurfaceTextureRenderer frameRenderer = videoEncoder;
                if (frameRenderer != null) {
                    frameRenderer.drawFrame(false);
                }

                // C. 设置帧的显示时间戳
                LegacyBarcodeScanner timingHelper = eglHelper;
                if (timingHelper != null) {
                    // The presentation time is given in nanoseconds since recording started, not
                    // in wall-clock time.
                    EGLExt.eglPresentationTimeANDROID((EGLDisplay) timingHelper.display, (EGLSurface) timingHelper.surface, elapsedNanos);
                }

                // D. 提交帧
                LegacyBarcodeScanner swapHelper = eglHelper;
                if (swapHelper != null) {
                    EGL14.eglSwapBuffers((EGLDisplay) swapHelper.display, (EGLSurface) swapHelper.surface);
                }
            }
        }
    }
}
