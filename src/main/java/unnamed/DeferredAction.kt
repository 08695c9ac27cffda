package unnamed

import androidx.compose.runtime.mutableStateOf
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import com.rennovel.vlogger.android.bi.ExportSettingsV2

/**
 * Deferred callback; [type] selects the action run by [invoke], [enabled] is the
 * captured flag and [savedThis] the captured receiver.
 */
internal class DeferredAction : () -> Any? {
    /** DeferredAction type — see [invoke] dispatch. */
    private val type: Byte
    /** Captured flag passed along to the action. */
    private val enabled: Boolean
    /** Captured receiver of the action. */
    private val savedThis: Any?

    constructor(type: Byte, obj: Any?, enabled: Boolean) {
        // [type] must match the receiver class that [invoke] casts to for that type, or invoke
        // throws ClassCastException.
        this.type = type
        this.enabled = enabled
        this.savedThis = obj
    }

    /**
     * Export action of the video player: [invoke] calls
     * `savedThis.startExport(PreviewPage, enabled)`.
     */
    constructor(activity: VideoPlayerActivity, enabled: Boolean) {
        // Type 5 has no case of its own and runs the else branch.
        type = 5
        this.enabled = enabled
        savedThis = activity
    }

    /**
     * Type 0: state holding whether the flag is set and the AI cover reference
     * authorization was confirmed.
     * Type 1: updates the end state when the flag is not set.
     * Type 2: emits an event when the flag is set.
     * Type 3: true when the flag is set or the preview value is above 0.5.
     * Type 4: hides the hover teleprompter panel when the flag is not set.
     * Other types: starts the export from the preview page when a project is
     * loaded and export is ready.
     */
    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                val activity = savedThis as AiCoverTemplateDetailActivity
                // True only when the flag is set and the stored setting is exactly "true"; a
                // missing setting gives false.
                return mutableStateOf(
                    enabled && activity.lazyTracker.value.settings
                        .getString("ai_cover_reference_auth_confirmed", null) == "true"
                )
            }
            1 -> {
                val vm = savedThis as PlayerStateHolder
                if (!enabled) {
                    vm.updateEndState()
                }
                return Unit
            }
            2 -> {
                val vm = savedThis as ProjectViewModel
                if (enabled) {
                    val ch = vm.eventFlow()
                    if (ch != null) ch.emitEvent(Unit)
                }
                return Unit
            }
            3 -> {
                val previewItem = savedThis as PreviewItem
                // Equals enabled || progress > 0.5f; with the flag off, 0.6 gives true and exactly
                // 0.5 gives false.
                return !(!enabled && !(previewItem.progress.currentValue() > 0.5f))
            }
            4 -> {
                val holder = savedThis as TeleprompterPresenter
                if (!enabled) {
                    (holder.host as HoverTeleprompterWindow).panel.hide()
                }
                return Unit
            }
            else -> {
                val activity = savedThis as VideoPlayerActivity
                // With no current project or export not ready, the click does nothing and logs
                // nothing.
                if (activity.getPlayerViewModel().exportState.project.current() != null) {
                    if (activity.isExportReady()) {
                        Logger.debug(
                            VideoPlayerActivity.LOG_TAG,
                            "export video button click: resultPageSave=$enabled",
                        )
                        activity.startExport(ExportSettingsV2.ExportTriggerPage.PreviewPage, enabled)
                    }
                }
                return Unit
            }
        }
    }
}
