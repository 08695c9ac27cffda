/*
 * A single Runnable type that picks one small action by its kind byte and casts target to the type
 * that action expects. Because each branch casts blindly, kind and target must be paired
 * correctly, or run throws ClassCastException. The actions cover Compose accessibility and
 * content-capture checks, feeding an audio encoder, camera autofocus and teardown, session state
 * moves, batch delivery, and one-shot callbacks. Any kind outside 0..28 falls to the last branch,
 * which treats target as a DesktopQrScannerActivity and hides its status text (8 is View.GONE).
 * The task keeps no state of its own beyond these two fields.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.MediaFormat
import android.os.Process
import android.os.Trace
import android.util.Log
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity
import com.rennovel.vlogger.android.view.ARModelView

class DispatchTask2(@JvmField val kind: Byte, @JvmField val target: Any?) : Runnable {

    /**
     * host is not stored; this constructor always yields kind 1, so run only executes the
     * callback.
     */
    constructor(host: CallbackHost, callback: PendingCallback) : this(1.toByte(), callback)

    override fun run() {
        val source = target
        when (kind.toInt()) {
            0 -> ARModelView.applyPendingUpdate(source as ARModelView)
            1 -> {
                val callback = source as PendingCallback
                // runCatching swallows any exception from execute, so a failing callback never
                // propagates out of run.
                runCatching { callback.execute() }
            }
            2 -> {
                val helper = source as ComposeAccessibilityHelper
                Trace.beginSection("measureAndLayout")
                try {
                    helper.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    helper.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both traced steps return, since it sits outside
                // both try blocks.
                helper.checkingForSemanticsChanges = false
            }
            3 -> {
                val repository = source as SessionRepository
                val enabled = repository.isEnabled()
                val view: AndroidComposeView = repository.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val candidates = repository.disappearCandidates
                        val elements = candidates.elements
                        val metadata = candidates.metadata
                        // The loop below visits every packed group from 0 through lastIndex, and
                        // an empty metadata array skips it entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Each metadata byte below 0x80 marks an occupied slot of the packed set.
                                if ((((slots.inv()) shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // Yields 8 slots for every group before lastIndex and 7 for
                                    // the last: with lastIndex 1, group 0 gives (-1).inv() = 0, so
                                    // 8 - 0 = 8, while group 1 gives 0.inv() = -1, whose ushr 31
                                    // is 1, so 8 - 1 = 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        if ((slots and 0xffL) < 128L) {
                                            // Group and slot map to a flat element index: group 1,
                                            // slot 2 reads elements[10].
                                            val id = elements[(group shl 3) + slot]
                                            if (!repository.currentNodes().containsKey(id)) {
                                                // Any id still held as a disappear candidate but
                                                // absent from the current nodes gets a
                                                // VIEW_DISAPPEAR event stamped with the snapshot
                                                // time, and each event signals eventSignal once.
                                                repository.pendingEvents.add(
                                                    ContentCaptureEvent(id, repository.snapshotTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                repository.eventSignal.emit(Unit)
                                            }
                                        }
                                        // Shifts the next slot's metadata byte into the low 8 bits
                                        // for the following check.
                                        slots = slots shr 8
                                    }
                                    // Only the final group has fewer than 8 slots, so this ends
                                    // the scan after that group is processed.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        // Appear events are sent only after all disappear events have been queued,
                        // comparing the live semantics root with previousRoot.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            repository.sendAppearEvents(view.semanticsOwner.a(), repository.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The snapshot is synced and refreshed before changeCheckPending is
                        // cleared, so a new check can be scheduled once this one has finished.
                        repository.syncSnapshot(repository.currentNodes())
                        repository.refreshSnapshot()
                        repository.changeCheckPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            4 -> (source as FloatingToolbarController).actionMode?.finish()
            5 -> {
                val holder = source as AppStateHolder
                val encoder: CodecBase? = holder.encoder as AudioEncoder?
                if (encoder != null) {
                    encoder.start()
                    // Repeats the feed until the encoder reports an output format, pushing the
                    // whole of inputData each round.
                    while (holder.outputFormat as MediaFormat? == null) {
                        val data = holder.inputData as ByteArray
                        val length = data.size.toLong()
                        var result = CodecResult()
                        // The inner loop retries until queueInput returns a non-negative status.
                        do {
                            val buffer = (holder.encoder as AudioEncoder).dequeueInput()
                            val byteBuffer = buffer.buffer
                            if (byteBuffer == null) {
                                val current: CodecBase = holder.encoder as AudioEncoder
                                val index = buffer.index
                                if (index >= 0) {
                                    // When the dequeued buffer has no ByteBuffer, a non-negative
                                    // index is released back to the codec as an output buffer
                                    // using the codec's render flag.
                                    current.codec.releaseOutputBuffer(index, current.render)
                                }
                            } else {
                                byteBuffer.put(data, 0, length.toInt())
                                result = (holder.encoder as AudioEncoder).queueInput(data.size, buffer.index, 0, 0L)
                            }
                        } while (result.status < 0)
                    }
                    (holder.encoder as AudioEncoder).finish()
                }
            }
            6 -> {
                val manager = source as CameraSessionManager
                val callback = manager.captureCallback
                // These are the Camera2 autofocus mode constants for continuous picture and auto.
                val continuousPicture: Int = 4
                val auto: Int = 1
                val characteristics = manager.getCharacteristics()
                if (characteristics != null) {
                    val modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                    if (modes != null) {
                        val list = ArrayList<Int>()
                        for (mode in modes) {
                            list.add(mode)
                        }
                        if (manager.requestBuilder != null) {
                            try {
                                // Continuous-picture focus is preferred and auto is the fallback;
                                // if the device lists neither, the repeating request is left
                                // unchanged.
                                if (list.contains(continuousPicture)) {
                                    manager.requestBuilder!!.set(CaptureRequest.CONTROL_AF_MODE, continuousPicture)
                                    manager.captureSession.setRepeatingRequest(manager.requestBuilder!!.build(), callback, manager.handler)
                                } else if (list.contains(auto)) {
                                    manager.requestBuilder!!.set(CaptureRequest.CONTROL_AF_MODE, auto)
                                    manager.captureSession.setRepeatingRequest(manager.requestBuilder!!.build(), callback, manager.handler)
                                }
                            } catch (e: Exception) {
                                // Failures while setting the request are only logged, so run
                                // returns normally.
                                Log.e("Camera2ApiManager", "Error", e)
                            }
                        }
                    }
                }
            }
            7 -> {
                val owner = source as CallbackOwner
                val callback = owner.callback as SocketHttpResponseCallback?
                if (callback != null) {
                    // The callback gets a null response once, then is cleared so a later run of
                    // the same task does nothing.
                    callback.onResponse(null)
                    owner.callback = null
                }
            }
            8 -> (source as CameraDevice).close()
            9 -> {
                val task = source as SessionTask
                // A cancelled task does nothing; otherwise the session state is checked against 8
                // or 7, and isReady decides between enterActive(true) and enterIdle(true).
                if (!task.cancelled) {
                    StateChecks.check(
                        null,
                        (task.owner as SessionOwner).session.state == 8 || (task.owner as SessionOwner).session.state == 7
                    )
                    val ready = (task.owner as SessionOwner).isReady()
                    val session = (task.owner as SessionOwner).session
                    if (ready) {
                        session.enterActive(true)
                    } else {
                        session.enterIdle(true)
                    }
                }
            }
            10 -> {
                val cameraActivity = source as CameraActivity
                cameraActivity.viewModel.bindActivity(cameraActivity)
            }
            11 -> {
                // Raises the calling thread's priority before running the wrapped Runnable; a
                // lower Android value means a higher priority, and the change stays on the thread
                // after run returns.
                Process.setThreadPriority(-3)
                (source as Runnable).run()
            }
            12 -> {
                val task = source as SessionStateTask
                // enterIdle(false) is called only when the session state is 4 or 5.
                if (task.session.state == 4 || task.session.state == 5) {
                    task.session.enterIdle(false)
                }
            }
            13 -> {
                val holder = source as CameraTaskHolder
                // finishPending runs only when the delegate session state is 10.
                if ((holder.delegate as CameraSession).state == 10) {
                    (holder.delegate as CameraSession).finishPending()
                }
            }
            14 -> {
                val dispatcher = source as BatchDispatcher
                // Delivery and clearing both happen under dispatcher.lock, so no other holder of
                // the lock can add to pending between them.
                synchronized(dispatcher.lock) {
                    if (!dispatcher.pending.isEmpty()) {
                        try {
                            dispatcher.deliver(dispatcher.pending)
                        } finally {
                            // Clearing in finally drops the batch even when deliver throws.
                            dispatcher.pending.clear()
                        }
                    }
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val states = source as LinkedHashSet<SessionState>
                for (state in states) {
                    // Each state in the set is passed to its own update.
                    state.update(state)
                }
            }
            16 -> (source as CarouselLayoutManager).c1()
            17 -> (source as com.google.android.material.textfield.b).s(true)
            18 -> {
                val action = source as DeferredAction
                val runnable = action.pendingRunnable
                if (runnable != null) {
                    // The runnable is cleared only after run returns; if it throws, it stays
                    // pending.
                    runnable.run()
                    action.pendingRunnable = null
                }
            }
            19 -> ScheduledWork.execute(source as ScheduledWork)
            20 -> (source as RecordButtonAction).invoke()
            21 -> (source as CompositionFilterRender).offScreenRenderer.modelRenderer.releaseModel()
            22 -> {
                val dashboardActivity = source as DashboardActivity
                // The in-progress flag is reset first, even when nothing is shown.
                AdNoticePopInfo.popInProgress = false
                if (AdNoticePopInfo.readyToShow) {
                    val item = AdNoticePopInfo.pendingContent
                    if (item != null) {
                        val isEvent = item.type == "event"
                        val supportFragmentManager = dashboardActivity.supportFragmentManager
                        // On success the pending item is dropped, and items whose type is not
                        // "event" also mark the notice as shown; on failure the item stays pending
                        // for a later try.
                        if (DialogLinkUtils.openContent(item, dashboardActivity, supportFragmentManager, null, DashboardEventHandler(dashboardActivity, 9.toByte()))) {
                            AdNoticePopInfo.pendingContent = null
                            if (!isEvent) {
                                AdNoticePopInfo.noticeShown = true
                            }
                        }
                    }
                }
            }
            23 -> DefaultAnalyticsCollector.h0(source as DefaultAnalyticsCollector)
            24 -> ListDispatch.dispatch(4, source as ArrayList<*>)
            25 -> (source as CloseableHandle).close()
            26 -> {
                val state = source as RefreshableState
                // Marks the state dirty before update runs.
                state.dirty = true
                state.update()
            }
            27 -> DefaultTimeBar.b(source as DefaultTimeBar)
            28 -> (source as WeakFutureProxy).cancel(true)
            else -> ((source as DesktopQrScannerActivity).binding.statusText as TextView).visibility = 8
        }
    }
}
