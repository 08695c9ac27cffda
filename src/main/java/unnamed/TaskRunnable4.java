/*
 * Runnable that carries a type byte plus a target and an argument. On run it casts both to the
 * types that case expects and does one small job, such as forwarding a frame, swapping or freeing
 * video and GL surfaces, tearing down a PAG caption exporter, turning share-status replies into
 * AppStatusInfo, or uploading one record. Nothing is stored between runs; all state read or
 * changed lives on the target or argument. A wrong runtime class for the chosen type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView;
import com.xingin.xhssharesdk.callback.XhsShareCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAGPlayer;
import org.libpag.PAGSubtitleTrack;
import org.libpag.PAGSurface;

public final class TaskRunnable4 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    /**
     * type picks the branch of run. target and argument are taken as plain objects, so their
     * runtime classes must match what that branch casts them to.
     */
    public TaskRunnable4(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        Object target = this.target;
        Object argument = this.argument;
        // A type value outside 0 to 20, including a negative one, reaches the default upload case.
        switch (this.type) {
            case 0: {
                FrameForwarder forwarder = (FrameForwarder) target;
                EncodedFrame encodedFrame = (EncodedFrame) argument;
                // Passes the encoded frame straight to the forwarder's sink on whatever thread
                // runs this task.
                forwarder.frameSink.accept(encodedFrame);
                break;
            }
            case 1:
                ((ToolbarViewUtils) target).applyTypeface((Typeface) argument);
                break;
            case 2:
                // Types 2, 3, 5 and 11 to 13 only pass target and argument on to a static method
                // of the target's class.
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (AdStateSnapshot) argument);
                break;
            case 3:
                SimpleBasePlayer.z((SimpleBasePlayer) target, (PendingFuture) argument);
                break;
            case 4: {
                androidx.fragment.app.b0 controller = (androidx.fragment.app.b0) target;
                androidx.fragment.app.a0 operation = (androidx.fragment.app.a0) argument;
                // The operation is removed from both b and c of the controller; removing it from
                // one alone would leave it in the other.
                controller.b.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 5:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                break;
            case 6: {
                // The consumer is read from the AtomicReference when the task runs, not when it
                // was built, so a consumer set later still receives the event.
                SurfaceOutputHandle surfaceOutput = (SurfaceOutputHandle) target;
                ((EventConsumer) ((AtomicReference) argument).get()).accept(new SurfaceOutputEvent(surfaceOutput));
                break;
            }
            case 7: {
                TextureSurfaceHost textureHost = (TextureSurfaceHost) target;
                SurfaceRequestHandle localSurfaceRequest = textureHost.surfaceRequest;
                // The request and its future are cleared only if the finished request is still the
                // current one, so a newer request set in the meantime is kept.
                if (localSurfaceRequest != null && localSurfaceRequest == (SurfaceRequestHandle) argument) {
                    textureHost.surfaceRequest = null;
                    textureHost.surfaceFuture = null;
                }

                SurfaceRequestCallback localOnSurfaceDetachedListener = textureHost.surfaceRequestCallback;
                // The detach callback runs at most once per assignment because it is set to null
                // right after.
                if (localOnSurfaceDetachedListener != null) {
                    localOnSurfaceDetachedListener.onDone();
                    textureHost.surfaceRequestCallback = null;
                }
                break;
            }
            case 8: {
                DispatchRunnable3 dispatchRunnable42 = ((DispatchRunnable3) target);
                CountDownLatch countDownLatch3 = ((CountDownLatch) argument);
                try {
                    dispatchRunnable42.run();
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even when
                    // the wrapped task throws.
                    countDownLatch3.countDown();
                }
                break;
            }
            case 9: {
                // Tears down the caption exporter step by step. Each step sits in its own try
                // block that turns a throwable into a Result, so one failing release does not stop
                // the steps after it.
                PagCaptionExporter pagCaptionExporter = ((PagCaptionExporter) target);
                ExportViewModel exportViewModel = ((ExportViewModel) argument);
                LogCategory logCategory = ExportViewModel.logger;
                if (pagCaptionExporter != null) {
                    try {
                        Result.Companion companion = Result.Companion;
                        RenderCallback2 decodeHandle = pagCaptionExporter.decodeHandle;
                        Unit unit;
                        if (decodeHandle != null) {
                            ((OverlayRenderer) decodeHandle).packagingTexture = 0;
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }

                        Result.constructor_impl(unit);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(e));
                    }

                    // The handle is dropped even if clearing its texture threw.
                    pagCaptionExporter.decodeHandle = null;
                    EGLDisplay eGLDisplay = pagCaptionExporter.eglDisplay;
                    EGLContext eGLContext = pagCaptionExporter.isolatedContext;
                    // With an isolated EGL context, that context is made current first, so the PAG
                    // player and surface are released against it. restoreEglContext then runs
                    // before the isolated surface and context are destroyed. Without one, the same
                    // three releases run on whatever context is current.
                    if (eGLDisplay != null && eGLContext != null) {
                        try {
                            EGLSurface isolatedSurface = pagCaptionExporter.isolatedSurface;
                            // The isolated surface serves as both the draw and the read surface.
                            Result.constructor_impl(EGL14.eglMakeCurrent(eGLDisplay, isolatedSurface, isolatedSurface, eGLContext));
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            PAGPlayer player = pagCaptionExporter.pagPlayer;
                            Unit unit;
                            if (player != null) {
                                player.setSurface(null);
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            PAGPlayer player3 = pagCaptionExporter.pagPlayer;
                            Unit unit;
                            if (player3 != null) {
                                player3.release();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            PAGSurface surface2 = pagCaptionExporter.pagSurface;
                            Unit unit;
                            if (surface2 != null) {
                                surface2.release();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            pagCaptionExporter.restoreEglContext();
                            Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            EGLSurface eGLSurface = pagCaptionExporter.isolatedSurface;
                            if (eGLSurface != null) {
                                // The surface is destroyed before the context, and each field is
                                // nulled afterwards so a second teardown finds nothing to destroy.
                                EGL14.eglDestroySurface(eGLDisplay, eGLSurface);
                            }

                            pagCaptionExporter.isolatedSurface = null;
                            EGLContext eGLContext2 = pagCaptionExporter.isolatedContext;
                            if (eGLContext2 != null) {
                                EGL14.eglDestroyContext(eGLDisplay, eGLContext2);
                            }

                            pagCaptionExporter.isolatedContext = null;
                            Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }
                    } else {
                        try {
                            PAGPlayer player2 = pagCaptionExporter.pagPlayer;
                            Unit unit;
                            if (player2 != null) {
                                player2.setSurface(null);
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            PAGPlayer player = pagCaptionExporter.pagPlayer;
                            Unit unit;
                            if (player != null) {
                                player.release();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }

                        try {
                            PAGSurface surface = pagCaptionExporter.pagSurface;
                            Unit unit;
                            if (surface != null) {
                                surface.release();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            Result.constructor_impl(unit);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            Result.constructor_impl(ResultKt.createFailure(e));
                        }
                    }

                    // The player and surface fields are nulled whichever branch ran, even if a
                    // release threw.
                    pagCaptionExporter.pagPlayer = null;
                    pagCaptionExporter.pagSurface = null;
                    try {
                        PAGSubtitleTrack track = pagCaptionExporter.subtitleTrack;
                        Unit unit;
                        if (track != null) {
                            track.releaseTrack();
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }

                        Result.constructor_impl(unit);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(e));
                    }

                    // The track field is nulled even if releaseTrack threw.
                    pagCaptionExporter.subtitleTrack = null;
                    try {
                        int[] ints = pagCaptionExporter.textureIds;
                        // A texture id of 0 means none is held; after deletion the slot is zeroed
                        // so a repeated teardown does not delete again.
                        if (ints[0] != 0) {
                            GLES20.glDeleteTextures(1, ints, 0);
                            ints[0] = 0;
                        }

                        Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(e));
                    }
                }

                // Runs even when the exporter is null. Retaining against an empty set empties
                // pending and, through the key-set view, removes every entry from loaded.
                ResourceRegistry registry = (ResourceRegistry) exportViewModel.matrixLazy.getValue();
                Collection retained = SetsKt.emptySet();
                registry.loaded.keySet().retainAll(retained);
                registry.pending.retainAll(retained);
                break;
            }
            case 10: {
                VideoProcessingGLSurfaceView videoProcessingGLSurfaceView = (VideoProcessingGLSurfaceView) target;
                SurfaceTexture secondarySurfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture previousTexture = videoProcessingGLSurfaceView.surfaceTexture;
                Surface secondarySurface = videoProcessingGLSurfaceView.surface;
                // The new texture and Surface are installed before the old ones are released, so
                // the fields never point at a released object. The video component, if any, is
                // then given the new Surface.
                videoProcessingGLSurfaceView.surfaceTexture = secondarySurfaceTexture;
                videoProcessingGLSurfaceView.surface = new Surface(secondarySurfaceTexture);
                if (previousTexture != null) {
                    previousTexture.release();
                }

                if (secondarySurface != null) {
                    secondarySurface.release();
                }

                ExoPlayer.VideoComponent videoComponent = videoProcessingGLSurfaceView.videoComponent;
                if (videoComponent != null) {
                    videoComponent.setVideoSurface(videoProcessingGLSurfaceView.surface);
                }
                break;
            }
            case 11:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                break;
            case 12:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                break;
            case 13:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                break;
            case 14: {
                XhsShareCallback xhsShareCallback = (XhsShareCallback) target;
                ShareRequest request = (ShareRequest) argument;
                if (xhsShareCallback != null) {
                    // Reports a fixed error for a share still in progress, passing the request
                    // payload as the first argument; nothing happens when the callback is null.
                    xhsShareCallback.onError2((String) request.payload, -20100007, -10000002, "Last share not over yet!!", null);
                }
                break;
            }
            case 15: {
                CaptureSession session = ((CaptureSession) target);
                CaptionTrackHost captionTrackHost = ((CaptionTrackHost) argument);
                // Stops the session and clears the flag held in primary, then closes the
                // ImageWriter in secondary if one was set.
                session.stop();
                ((AtomicBoolean) captionTrackHost.primary).set(false);
                ImageWriter imageWriter2 = (ImageWriter) captionTrackHost.secondary;
                if (imageWriter2 != null) {
                    imageWriter2.close();
                }
                break;
            }
            case 16:
                // Types 16 and 20 pass target and argument to a static method of an external
                // helper.
                com.unicom.online.account.kernel.an.b((String) target, (Context) argument);
                break;
            case 17: {
                PayloadHolder payloadHolder = ((PayloadHolder) target);
                String binfo = ((String) argument);
                TextLayout textLayout = (TextLayout) ((PayloadHolder) payloadHolder.target).target;
                AppStatusInfo appStatusInfo = (AppStatusInfo) textLayout.first;
                ShareSessionManager session = (ShareSessionManager) textLayout.second;
                RecursiveWalker response;
                try {
                    response = new RecursiveWalker((byte) 2);
                    // An empty or null reply leaves the response as freshly constructed. Otherwise
                    // code and success must be present, since getInt and getBoolean throw
                    // JSONException for a missing key, while a missing msg becomes an empty
                    // string.
                    if (!TextUtils.isEmpty(binfo)) {
                        JSONObject json = new JSONObject(binfo);
                        response.code = json.getInt("code");
                        response.success = json.getBoolean("success");
                        response.message = json.optString("msg");
                    }
                } catch (JSONException e) {
                    // A malformed reply is logged and replaced by a fresh response, so it is
                    // handled like an empty one.
                    session.logger.w("XhsShare_Sdk", "CheckTokenResponse convert from json Error!", e);
                    response = new RecursiveWalker((byte) 2);
                }

                // On success the original status object is published unchanged and the task
                // returns. Otherwise a copy is made with the flag set to false and the reply's
                // code and message.
                if (response.success) {
                    session.appStatus = appStatusInfo;
                    ShareSessionManager.notifyStatus(session);
                    return;
                }

                int code = response.code;
                String message = (new Exception((String) response.message)).getMessage();
                session.appStatus = new AppStatusInfo(appStatusInfo.appVersion, appStatusInfo.appPackage, appStatusInfo.sdkVersion, appStatusInfo.timeStamp, false, code, message);
                ShareSessionManager.notifyStatus(session);
                break;
            }
            case 18: {
                PayloadHolder payloadHolder2 = ((PayloadHolder) target);
                Exception exception = (Exception) argument;
                TextLayout textLayout2 = (TextLayout) ((PayloadHolder) payloadHolder2.target).target;
                ShareSessionManager session = (ShareSessionManager) textLayout2.second;
                AppStatusInfo appStatusInfo2 = (AppStatusInfo) textLayout2.first;
                String message = exception.getMessage();
                // A failed check is published as a copy of the status with the flag false, the
                // fixed code -10000001 and the exception's message, which may be null.
                session.appStatus = new AppStatusInfo(appStatusInfo2.appVersion, appStatusInfo2.appPackage, appStatusInfo2.sdkVersion, appStatusInfo2.timeStamp, false, -10000001, message);
                ShareSessionManager.notifyStatus(session);
                break;
            }
            case 19: {
                ShareSessionManager session = (ShareSessionManager) target;
                String binfo2 = (String) argument;
                XhsShareCallback xhsShareCallback2 = session.callback;
                if (xhsShareCallback2 != null) {
                    // Forwards the reply string to onSuccess only when a callback is registered.
                    xhsShareCallback2.onSuccess(binfo2);
                }
                break;
            }
            case 20:
                com.cmic.gen.sdk.g2.a((com.cmic.gen.sdk.g2) target, (IBinder) argument);
                break;
            default: {
                UploadTaskManager uploadManager = (UploadTaskManager) target;
                BizRecord record = (BizRecord) argument;
                // Uploads one record as a one-element list, then logs count 1 and the size in
                // kilobytes: 2048 bytes give 2048 / 1024.0 = 2.0, which DECIMAL_FORMAT formats
                // before KB is appended.
                ArrayList list = new ArrayList();
                ArrayList records = new ArrayList();
                byte[] data = record.data;
                list.add(data);
                records.add(record);
                UploadResponse response = uploadManager.transport.upload(list);
                long length = data.length;
                AppUtils.log("uploadData() count=%s length=%s \nresult=%s", 1, UploadTaskManager.DECIMAL_FORMAT.format(length / 1024.0) + "KB", response);
            }
        }
    }
}
