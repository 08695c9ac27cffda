/*
 * Bundles unrelated callbacks into one class. Each overridden listener method casts target to the
 * type that callback needs and forwards to it, so an adapter built with the wrong target throws
 * ClassCastException when invoked. The type byte is read only by the single-argument invoke, where
 * it picks which player event to dispatch. The plain methods for share parameters, snapshot
 * observer removal and recording fps persistence also work only through target.
 */
package unnamed

import android.view.Display
import android.view.View
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.RecordSettingsV2
import com.rennovel.vlogger.android.util.Constant
import com.xingin.xhssharesdk.core.XhsShareSdk
import java.security.NoSuchAlgorithmException

class CallbackAdapter(val type: Byte, val target: Any) :
    InsetsListener,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    ClearListener,
    CancelListener,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    ImageAvailableListener {

    /**
     * ListenerSet calls this once an iteration of events finishes, passing the flags of the events
     * that fired.
     */
    override fun invoke(listener: Any, eventFlags: FlagSet) {
        SimpleBasePlayer.d0(target as SimpleBasePlayer, listener as Player.Listener, eventFlags)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val monitor = target as androidx.core.view.insets.a
        val callbacks = monitor.b
        val impl = insets.impl
        // Insets from two type masks are combined, once for what is visible now and once ignoring
        // visibility. The pair is compared with the values cached on the target, and the new pair
        // is stored only on a change; the insets are returned unchanged either way.
        val visibleInsets = Insets2.combine(impl.getInsets(519), impl.getInsets(64))
        val stableInsets = Insets2.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
        if (visibleInsets != monitor.c || stableInsets != monitor.d) {
            monitor.c = visibleInsets
            monitor.d = stableInsets
            val last = callbacks.size - 1
            if (last >= 0) {
                // Reaching a registered callback always ends in an exception.
                CodeHelpers.failIfPresent(callbacks[last])
                throw NullPointerException()
            }
        }
        return insets
    }

    fun collectHashes(): HashMap<String, Any> {
        val request = target as ShareApiRequest
        val params = HashMap<String, Any>()
        // On NoSuchAlgorithmException the error is logged and the same map is returned, holding
        // whatever fillParams added before it threw.
        try {
            request.fillParams(params)
            return params
        } catch (th: NoSuchAlgorithmException) {
            XhsShareSdk.c("XhsShare_XhsShareApi", "Calculate md5 error!", th)
            return params
        }
    }

    fun removeListener() {
        val observer = target as Function2<*, *, *>
        // A new collection without the observer is assigned instead of the collection being
        // mutated in place. This is done under the shared lock, so a concurrent add or remove is
        // not lost.
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.applyObservers = SnapshotObservers.applyObservers.minus(observer)
        }
    }

    override fun onClear() {
        val dialog = target as InputDialog
        dialog.editing = false
        // The item count is read after editing is cleared and is passed to updateScriptList with
        // empty text; with no listener, only the editing flag changes.
        val size: Int = dialog.items.size
        val listener = dialog.listener
        if (listener != null) {
            AppLog.debug(ScriptEditFragment.TAG, "dialog onClear")
            val scriptEditFragment = listener.owner as ScriptEditFragment
            scriptEditFragment.updateScriptList(size, "")
            scriptEditFragment.binding.inputText.setText("")
            scriptEditFragment.scriptViewModel.updateEditing(false)
        }
    }

    fun saveLastFps(fps: Float) {
        val settings = target as RecordSettingsV2
        // toInt truncates toward zero. For example, 7.9 is logged and stored on settings as 7 but
        // saved to the store as 10 because of the floor, while 29.97 becomes 29 in both places.
        AppLog.logWithCategory(
            LogCategory.Intelligence,
            "Last recording fps: %d",
            fps.toInt(),
        )
        settings.lastFps = fps.toInt()
        SettingsStore.putInt(
            Constant.Key.RECORD_LAST_FPS,
            Math.max(
                fps.toInt(),
                10,
            ),
        )
        AnalyticsLogger.track(settings)
        Analytics2.persist(
            settings,
            RecordSettingsV2::class.java,
        )
    }

    override fun onImageAvailable(reader: ImageQueueReader) {
        val control = target as ZslImageControl
        try {
            // A null image queues nothing, and an IllegalStateException from the reader is logged
            // and drops the image.
            val image = reader.acquireLatestImage()
            if (image != null) {
                control.imageBuffer.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            CameraLogger.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    override fun invoke(listener: Any) {
        // type 2 treats target as Tracks; every other value, not only one, treats it as
        // MediaMetadata.
        when (type.toInt()) {
            2 -> SimpleBasePlayer.i(target as Tracks, listener as Player.Listener)
            else -> SimpleBasePlayer.Z(target as MediaMetadata, listener as Player.Listener)
        }
    }

    override fun onCancel() {
        (target as androidx.fragment.app.a0).a()
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, defaultDisplay)
    }
}
