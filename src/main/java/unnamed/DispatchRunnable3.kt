/*
 * Runs one deferred action on an untyped target object, picked by a byte code in run(), so a
 * single Runnable class can stand in for many small callbacks. Each branch first casts the target
 * to the type that branch expects, and a mismatched target throws ClassCastException. Several
 * branches read or write state shared with other threads, such as a lock object, queues or pending
 * callbacks. Most branches hand off to a single call on the target, while a few run longer inline
 * work: loading emoji font metadata, looping over segmentation tasks, or sending lifecycle events.
 */
package unnamed

import android.app.Activity
import android.os.HandlerThread
import android.os.Trace
import android.util.Pair
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.compose.material.ripple.RippleHostView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.rennovel.foundation.bi.AppInstallEvent
import com.rennovel.foundation.bi.hardware.MissingDeviceMarketName
import com.rennovel.segmentor.SegmentNativeBridge
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.SplashScreenActivity
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred actions on [target], selected by [taskType].
 */
class DispatchRunnable3 (val taskType: Byte, val target: Any) : Runnable {
    override fun run() {
        // Codes 0 to 28 have their own branches, and every other value, negatives included, falls
        // through to the TextInputLayout branch at the end.
        when (taskType) {
            0.toByte() -> DownloadHelper.g(target as DownloadHelper)
            1.toByte() -> {
                val delegate = target as com.google.android.material.textfield.d
                // The popup state is read once, so the call and the stored field see the same
                // value.
                val popupShowing = delegate.h.isPopupShowing
                delegate.s(popupShowing)
                delegate.m = popupShowing
            }
            2.toByte() -> {
                val task = target as FlushTask
                // The flag is set before flush() is called, so the flush sees that it was
                // requested.
                task.flushRequested = true
                task.flush()
            }
            3.toByte() -> {
                // If the registry has no map, return ends the whole run() without releasing
                // anything; otherwise every value in the map is released.
                for (releasable in ((target as ComponentRegistry).releasables as ReleasableMap?)?.values ?: return) {
                    releasable.release()
                }
            }
            4.toByte() -> {
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    // With no callback registered there is no one to report to, so loading is
                    // skipped; the check is made under the same lock used when the callback is
                    // invoked.
                    if (loader.callback == null) return
                }
                try {
                    val fontResult = loader.fetchFont()
                    if (fontResult.resultCode == 2) {
                        synchronized(loader.lock) { }
                    }
                    // Any non-zero result code is turned into an exception, which the catch below
                    // reports through onFailed.
                    if (fontResult.resultCode != 0) throw RuntimeException("fetchFonts result is not OK. (${fontResult.resultCode})")
                    val metadata = try {
                        // Trace sections are nested: this outer section closes in the outer
                        // finally, and each inner section closes in its own finally, so begin and
                        // end stay paired even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(fontResult)
                        Trace.beginSection(TraceLabels.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val byteBuffer = FontFiles.mapFile(loader.context, fontResult.uri)
                        // A null buffer or a null typeface is reported as a failure instead of
                        // building metadata from partial input.
                        if (byteBuffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(byteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        // The callback is read and called under the lock, so a callback cleared at
                        // the same moment is not called after removal.
                        loader.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs on both the success path and the failure path.
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(t)
                    }
                    loader.cleanUp()
                }
            }
            5.toByte() -> Fragment.e(target as Fragment)
            6.toByte() -> {
                (target as ResultCallback).onResult(null)
            }
            7.toByte() -> (target as ScheduledFuture<*>).cancel(true)
            8.toByte() -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            9.toByte() -> {
                val holder = target as AsyncResourceHolder
                synchronized(holder.lock) {
                    // Under the lock the pending marker is cleared and the resource is moved out
                    // before it is offered, so one resource is handed over only once even if this
                    // runs again.
                    holder.pending = null
                    holder.resource?.also { r ->
                        holder.resource = null
                        holder.offer(r)
                    }
                }
            }
            10.toByte() -> {
                val editText = target as EditText
                // getSystemService may return null, so the keyboard request is only made when a
                // manager is available.
                val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager?
                inputMethodManager?.showSoftInput(editText, 0)
            }
            11.toByte() -> {
                val app = target as RecorderApp
                val isUpgrade = BiEventReporter.isUpgrade
                val logger = BiEventReporter.logger
                AppLog.d(logger, "Report installation: #${AppInfo.version} upgrade:$isUpgrade from ${BiEventReporter.previousVersion}")
                val appInstallEvent = AppInstallEvent(BiEventReporter.sessionId, isUpgrade)
                // The install event is kept in the pending list and also dispatched right away;
                // the current version is then saved so later launches can compare against it.
                BiEventReporter.pendingEvents.add(Pair(appInstallEvent, AppInstallEvent::class.java))
                BiEventReporter.dispatch(appInstallEvent, AppInstallEvent::class.java)
                MmkvPrefs.put("INSTALLED_VERSION_KEY", AppInfo.version)
                if (DeviceMarketNames.missingMap.value) {
                    AppLog.d(logger, "Missing the device market name map")
                    BiEventReporter.report(app, MissingDeviceMarketName::class.java)
                }
            }
            12.toByte() -> {
                val hub = target as SharedComponentHub
                hub.refresh()
                val registry = hub.registry
                val selectedKeys = hub.selectedKeys
                synchronized(registry.lock) {
                    // A null selection means every registered key; selected keys with no entry in
                    // the map are skipped.
                    for (key in if (selectedKeys == null) registry.entryMap.keys else selectedKeys) {
                        if (registry.entryMap.containsKey(key)) {
                            registry.dispatch(registry.entryMap.get(key))
                        }
                    }
                }
            }
            13.toByte() -> {
                val fragment = target as MeizuPermissionFragment
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    val hasOverlayPermission = PermissionUtils.canDrawOverlays(activity)
                    val logMessage = "PermissionFragment onActivityResult: $hasOverlayPermission"
                    val callback = MeizuPermissionFragment.pendingCallback
                    if (callback != null) {
                        if (hasOverlayPermission) {
                            callback.onGranted()
                        } else {
                            callback.onDenied("No permission exception. You need to turn on overlay permissions.")
                        }
                    }
                    MeizuPermissionFragment.pendingCallback = null
                    fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
            14.toByte() -> (target as ScheduledUpdate).perform()
            15.toByte() -> {
                val owner = target as AppLifecycleOwner
                val lifecycleRegistry = owner.registry
                // A pause is sent only when nothing is resumed, and a stop only when nothing is
                // started and a pause has been sent, so a stop never comes without a pause before
                // it.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP)
                    owner.stopSent = true
                }
            }
            16.toByte() -> {
                val host = ((target as ActivityCallback2).host as ToastHost)
                ToastHelper.show(host, R.string.toast_ai_removal_resolution_compression_failed)
            }
            17.toByte() -> {
                RippleHostView.a(target as RippleHostView)
            }
            18.toByte() -> {
                (target as HandlerThread).quit()
            }
            19.toByte() -> {
                val holder = target as SegmentModelHolder
                // The bridge is read again on each pass, so the one released after the loop is the
                // last bridge seen.
                var bridge: SegmentNativeBridge = holder.bridge
                while (true) {
                    val running: AtomicBoolean = holder.running
                    bridge = holder.bridge
                    // The loop ends when the running flag is cleared, but only once take() returns
                    // or is interrupted, because take() blocks on an empty queue.
                    if (!running.get()) break
                    try {
                        val task = holder.inputQueue.take()
                        val params = task.params
                        // The model type is only checked when the frame width differs from the
                        // current model width, and it is applied only if it changed; afterwards
                        // the model shape is read back from the bridge.
                        if (params.width != holder.modelShape.width) {
                            val modelType = holder.modelType
                            if (modelType != holder.appliedModelType) {
                                bridge.setSegmentModelType(modelType.value)
                                holder.modelShape = bridge.getModelShape(modelType.value)
                                holder.appliedModelType = modelType
                            }
                        }
                        val predictMask = bridge.predictMask(params.pixels, holder.modelShape.width, holder.modelShape.height, params.rotation)
                        // A null prediction turns into an empty mask, so an output is still
                        // offered for every frame taken from the queue.
                        val mask = predictMask ?: ByteArray(0)
                        holder.outputQueue.offer(SegmentTaskData(SegmentParams(mask, params.rotation, task.frame.id(), params.width, params.height, task.params.metadata), task.frame))
                    } catch (interrupted: InterruptedException) {
                        // An interrupt stops the worker; any other exception is printed and the
                        // loop goes on with the next task.
                        break
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }
                bridge.release()
            }
            20.toByte() -> {
                val helper = target as SheetBehaviorHelper
                // The posted flag is cleared first, so a new settling pass can be posted from
                // here.
                helper.settlingPosted = false
                val behavior = helper.owner as SideSheetBehavior
                // When there is nothing more to settle, x is called with the target state only if
                // h equals 2; otherwise another settling pass toward the same state is posted.
                if (behavior.i == null || !behavior.i.keepSettling()) {
                    if (behavior.h == 2) {
                        behavior.x(helper.targetState)
                    }
                } else {
                    helper.continueSettlingToState(helper.targetState)
                }
            }
            21.toByte() -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            22.toByte() -> {
                val activity = target as SplashScreenActivity
                activity.triggerAntAttribution()
                activity.handleAppLink(false)
            }
            23.toByte() -> SsMediaSource.a(target as SsMediaSource)
            24.toByte() -> StyledPlayerControlView.a(target as StyledPlayerControlView)
            25.toByte() -> {
                // As in code 3, a null map ends run() early.
                for (releasable in ((target as ReleasableOwner).releasables as ReleasableMap?)?.values ?: return) {
                    releasable.release()
                }
            }
            26.toByte() -> {
                val action = target as DeferredAction
                action.execute()
            }
            27.toByte() -> {
                val view = (target as androidx.core.view.insets.a).a
                val parent: ViewParent? = view.parent
                // The view is only detached when its parent is a ViewGroup; if it has no parent,
                // nothing happens.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            28.toByte() -> {
                val updater = target as StateUpdater
                updater.update()
            }
            else -> {
                // Fallback for any unlisted code.
                val layout = target as TextInputLayout
                layout.d.requestLayout()
            }
        }
    }
}
