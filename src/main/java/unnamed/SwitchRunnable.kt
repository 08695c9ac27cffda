/*
 * Runs one of thirty deferred tasks picked by the byte t, with t1 and t2 as that task's two
 * operands, so varied work can be posted to an executor or handler as a plain Runnable. The
 * branches set up GL input and output surfaces for two effect processors, lay out and register
 * floating windows, dispatch download events, deliver snapshot values, feed a serial task queue
 * and forward to several library callbacks. Each branch casts t1 and t2 to the types it expects,
 * so whoever builds the runnable must pair the byte with matching operands. Any t above 28 takes
 * the preview branch.
 */
package unnamed

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.widget.ParentFrameLayout
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity
import java.io.IOException
import java.util.ArrayDeque

/**
 * The operands are typed Any? and are cast only inside run, so a wrong pairing fails there and not
 * at construction.
 */
class SwitchRunnable(val t1:Any?,val t2:Any?,val t:Byte): Runnable {

    /**
     * The helper argument is dropped; view and rect are stored under code 1, which applies the
     * rect to the view.
     */
    constructor(helper: TransitionHelper2, view: View, rect: Rect) : this(view, rect, 1.toByte())

    override fun run() {
        when(t){
            0.toByte() -> DefaultAudioSink.a(t1 as AudioTrack,t2 as ConditionVariable)
            1.toByte() -> {
                val view=t1 as View
                TransitionHelper2.applyRect(t2 as Rect,view)
            }
            2.toByte() -> {
                val info: androidx.fragment.app.e = t1 as TransitionInfo
                val operation=t2 as androidx.fragment.app.a0
                info.a()
                // The completion message is logged at verbose level only when FragmentManager
                // logging is enabled for level 2.
                if (FragmentManager.isLoggingEnabled(2)) {
                    val v="FragmentManager"
                    Log.v(v, "Transition for operation " + operation + " has completed")
                }
            }
            3.toByte() -> {
                val streamPlayer=t1 as EffectSurfaceProcessor
                val surfaceTexture=t2 as OutputSurface
                // Obtains the output's Surface through the GL executor with a close callback,
                // attaches it to the renderer and records the pair in outputSurfaces, keyed by the
                // output.
                val mOriginalSurface=surfaceTexture.obtainSurface(streamPlayer.glExecutor, SurfaceCloseCallback(streamPlayer,surfaceTexture,1.toByte()))
                streamPlayer.renderer.attachOutput(mOriginalSurface)
                streamPlayer.outputSurfaces.put(surfaceTexture, mOriginalSurface)
            }
            4.toByte() -> {
                val streamPlayer=t1 as EffectSurfaceProcessor
                val surfaceTexture=t2 as InputSurfaceRequest
                streamPlayer.inputSurfaceCount++
                val s=streamPlayer.renderer
                // Requires an initialized renderer and the GL thread. It then wraps the renderer's
                // texture in a SurfaceTexture whose buffer matches the requested resolution, so a
                // 1920x1080 request gets a 1920x1080 buffer, and hands the resulting Surface to
                // the requester.
                GlChecks.checkInitialized(true, s.initialized)
                GlChecks.checkGlThread(s.glThread)
                val offScreenSurfaceTexture = SurfaceTexture(s.textureId)
                val resolution=surfaceTexture.resolution
                offScreenSurfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(offScreenSurfaceTexture)
                val executor=streamPlayer.glExecutor
                surfaceTexture.setTransformListener(executor, RequestCallback(streamPlayer,surfaceTexture,15.toByte()))
                surfaceTexture.provideSurface(surface, executor, SurfaceReleaseHandler(streamPlayer, surfaceTexture,offScreenSurfaceTexture,surface))
                // New input frames are reported to the processor on its GL handler.
                offScreenSurfaceTexture.setOnFrameAvailableListener(streamPlayer,streamPlayer.glHandler)
            }
            5.toByte() -> {
                val surface=t1 as DeferredOutputSurface
                val stackTrace=t2 as String
                try {
                    // Blocks until the termination future completes. On success, the global used
                    // count is decremented and logged with the total. On failure, the captured
                    // stack trace is logged and an IllegalArgumentException wrapping the cause is
                    // thrown while the surface lock is held.
                    surface.terminationFuture.get()
                    surface.printGlobalDebugCounts(DeferredOutputSurface.usedCount.decrementAndGet(), DeferredOutputSurface.totalCount.get(), "Surface terminated")
                }catch (e:Exception){
                    CameraLogger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace)
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.closed,
                                surface.useCount
                            ), e
                        )
                    }
                }
            }
            6.toByte() -> {
                val queue=t1 as SerialQueue
                val command=t2 as Runnable
                // Adds the command to the tail of the queue's deque and then calls scheduleNext.
                if ((queue.tasks as ArrayDeque<Runnable>).offer(command)) {
                    queue.scheduleNext()
                } else {
                    ErrorReporter.report("cannot enqueue any more runnables")
                }
            }
            7.toByte() -> DownloadHelper.c((t1 as DownloadHelper),t2 as IOException)
            8.toByte() -> DownloadHelper.f((t1 as DownloadHelper),t2 as DownloadHelper.Callback)
            9.toByte() -> {
                val provider=t1 as DualSurfaceProcessor
                val texture=t2 as InputSurfaceRequest
                provider.inputSurfaceCount++
                val renderer=provider.renderer
                val isOverlay=texture.isOverlay
                val resolution=texture.resolution
                GlChecks.checkInitialized(true, renderer.initialized)
                GlChecks.checkGlThread(renderer.glThread)
                // Overlay requests get the overlay texture and others get the primary texture.
                // Only the primary SurfaceTexture registers the processor as its frame listener,
                // so only primary frames reach it.
                val specialTextureName: Int = if (isOverlay) {
                    renderer.overlayTextureId
                } else {
                    renderer.primaryTextureId
                }
                val specialSurfaceTexture = SurfaceTexture(
                    specialTextureName
                )
                specialSurfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(specialSurfaceTexture)
                texture.provideSurface(surface, provider.glExecutor, DualSurfaceReleaseHandler(provider,specialSurfaceTexture,surface))
                if (isOverlay) {
                    provider.overlayTexture = specialSurfaceTexture
                } else {
                    provider.primaryTexture = specialSurfaceTexture
                    specialSurfaceTexture.setOnFrameAvailableListener(provider, provider.glHandler)
                }
            }
            10.toByte() -> {
                val renderer=t1 as DualSurfaceProcessor
                val surfaceTexture=t2 as OutputSurface
                // Same steps as the single-input output branch, with close callback code 2 for
                // this dual-input processor.
                val mOriginalSurface= surfaceTexture.obtainSurface(renderer.glExecutor, SurfaceCloseCallback(renderer,surfaceTexture,2.toByte()))
                renderer.renderer.attachOutput(mOriginalSurface)
                renderer.outputSurfaces.put(surfaceTexture, mOriginalSurface)
            }
            11.toByte() -> {
                val helper=t1 as FloatWindowHelper
                val view=t2 as ParentFrameLayout
                val touchUtils=helper.touchUtils
                val layoutParams=helper.windowParams()
                val windowManager=helper.windowManager()
                // The float view is updated first, and the layout is then applied through the
                // window manager using the same layout params.
                touchUtils.updateFloat(view,layoutParams)
                touchUtils.applyLayout(view, layoutParams, windowManager)
            }
            12.toByte() -> {
                val view=t1 as PendingFloat
                val helper=t2 as FloatWindowHelper
                if (helper.createWindow()) {
                    // The helper is registered under the config's floatTag only when createWindow
                    // returns true; a null tag throws at that point.
                    FloatWindowRegistry.windows.put((view.config as FloatConfig).floatTag!!, (view.helper as FloatWindowHelper))
                }
            }
            13.toByte() -> {
                val f=t1 as String
                val violation=t2 as PolicyViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $f", violation)
                // After logging, the violation is rethrown out of run, so it propagates to
                // whatever thread runs this task.
                throw violation
            }
            14.toByte() -> (t1 as SuspendedCall).resumeOn((t2 as CallDispatcher),Unit)
            15.toByte() -> {
                val downloadSuccessEvent=t1 as DownloadSuccessEvent
                val wrapper=t2 as DownloadManagerImpl
                val task=downloadSuccessEvent.task
                AppLogger.debug(LogModule.Network, "IDownloadProvider Download success, task: $task")
                // Events are dispatched only while the task id is still tracked, so a repeated
                // success event for the same task is dropped after the first. updateState runs
                // before any listener is notified.
                if(wrapper.tasks.remove(task.id)!=null){
                    wrapper.updateState()
                    wrapper.successListeners.dispatch(downloadSuccessEvent)
                }
            }
            16.toByte() -> {
                val downloadFailEvent=t1 as DownloadFailEvent
                val wrapper=t2 as DownloadManagerImpl
                val task=downloadFailEvent.task
                AppLogger.debug(LogModule.Network, "IDownloadProvider Download fail, task: $task, error: ${downloadFailEvent.error.message}")
                // Same rule as the success branch: only the first failure event for a tracked task
                // updates state and reaches the failure listeners.
                if(wrapper.tasks.remove(task.id)!=null){
                    wrapper.updateState()
                    wrapper.failureListeners.dispatch(downloadFailEvent)
                }
            }
            17.toByte() -> {
                // Progress events go straight to the listeners without checking or changing the
                // tracked task map.
                val progressEvent=t2 as DownloadProgressEvent
                (t1 as DownloadManagerImpl).progressListeners.dispatch(progressEvent)
            }
            18.toByte() -> {
                val s=t1 as ScopedResource
                val param=t2 as ScopedResource?
                s.release()
                // t1 is always released, while t2 is optional and is released only when present.
                param?.release()
            }
            19.toByte() -> {
                val snapshot=t1 as ItemSnapshot?
                val box=t2 as ListenerBox
                val result= HashSet<Any?>()
                if (snapshot != null) {
                    result.addAll(snapshot.items as Set<*>)
                }
                box.listener as SetListener
            }
            20.toByte() -> {
                // The observer is taken from the key of the map entry, and it receives the
                // snapshot's value.
                val delegate=(t1 as Map.Entry<*, *>).key as SnapshotObserver
                val snapshot=t2 as Snapshot
                delegate.accept(snapshot.value)
            }
            21.toByte() -> {
                val holder=t1 as BindingHolder
                val consumer=t2 as SnapshotConsumer
                // The consumer is called only when the holder currently has a snapshot.
                val result=(holder.source as ValueHolder).current() as Snapshot?
                if (result != null) {
                    consumer.accept(result.value)
                }
            }
            22.toByte() -> UpdateDispatcher.dispatchUpdate(t1 as UpdateDispatcher, t2 as ValueHolder)
            23.toByte() -> {
                val current=t1 as UpdateTask
                (t2 as TaskExecutor).execute(current)
            }
            24.toByte() -> NetworkTypeObserver.a(t1 as NetworkTypeObserver, t2 as NetworkTypeObserver.Listener)
            25.toByte() -> OfflineLicenseHelper.d(t1 as OfflineLicenseHelper, t2 as LicenseRequestInfo)
            26.toByte() -> (t1 as SuspendedEmission).resumeOn(t2 as EmissionDispatcher, Unit)
            27.toByte() -> {
                val m=t1 as PackagingTemplateDetailActivity
                val templateId=t2 as String
                // Each request takes the next sequence number, so 4 becomes 5, and stores it on
                // the activity before the request is published to the state holder. A later
                // request therefore always carries a higher number than an earlier one.
                val sid=m.requestSequence.plus(1)
                m.requestSequence = sid
                val info = TemplateRequest(
                    sid,
                    templateId
                )

                (m.stateHolder as ObservableValue).setValue(info)
            }
            // Passes the surface request straight to the handler's onSurfaceRequested.
            28.toByte() -> (t1 as SurfaceRequestHandler).onSurfaceRequested(t2 as InputSurfaceRequest)
            else -> {
                val holder=t1 as PreviewHolder
                val request=t2 as InputSurfaceRequest
                (holder.previewView as PreviewView).l.i(request)
            }
        }
    }
}
