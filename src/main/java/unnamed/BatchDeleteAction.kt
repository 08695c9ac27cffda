/*
 * Wraps three unrelated callbacks in one `() -> Unit` object, and the secondary constructor that
 * is called picks which one runs. Each constructor stores a kind number and four untyped slots,
 * and `invoke` reads the kind and casts the slots back to their real types. Kind 0 launches a
 * subtitle coroutine. Kind 1 logs a batch-delete confirmation, starts deleting the selected videos
 * and resets the selection state. Kind 2 detaches an overlay and finishes the activity.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MyProjectBatchDeleteClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * `kind` chooses the branch in `invoke`. Each secondary constructor must put its values into
 * `context`, `state`, `selection` and `extra` in the order that branch casts them, or the cast
 * throws `ClassCastException`.
 */
internal class BatchDeleteAction private constructor(
    private val kind: Int,
    private val position: Int,
    private val context: Any?,
    private val state: Any?,
    private val selection: Any?,
    private val extra: Any?,
) : () -> Unit {

    constructor(
        position: Int,
        items: MutableValue<List<MyVideoItem>>,
        selectedIds: MutableValue<Set<String>>,
        isDeleting: MutableValue<Boolean>,
        vm: AiTaskViewModel,
    ) : this(1, position, vm, items, selectedIds, isDeleting)

    constructor(
        cs: CoroutineScope,
        position: Int,
        ui: AudioSelectForUploadViewState,
        save: DeferredLauncherCallback,
        cleanup: DeferredLauncherCallback,
    ) : this(0, position, cs, ui, save, cleanup)

    constructor(
        activity: ActivityHost,
        position: Int,
        originalOverlay: Ref.ObjectRef<*>,
        editPart: OnDetachAction,
        originalIsAttached: Ref.ObjectRef<*>,
    ) : this(2, position, activity, originalOverlay, editPart, originalIsAttached) {
        EntrySource.HOME_ENTRY
    }

    /**
     * A `kind` other than 0 or 1 falls into the `else` branch, which only the kind 2 constructor
     * reaches.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val cs = context as CoroutineScope
                val ui = state as AudioSelectForUploadViewState
                val save = selection as DeferredLauncherCallback
                val cleanup = extra as DeferredLauncherCallback
                // `launch` returns at once, so `invoke` finishes before `subtitleCoroutine` runs.
                // `save` is passed as `color` and `cleanup` as `alignment`.
                cs.launch {
                    ui.subtitleCoroutine(
                        position, color = save, alignment = cleanup,
                    )
                }
            }

            1 -> {
                val vm = context as AiTaskViewModel
                val items = state as MutableValue<List<MyVideoItem>>
                val selectedIds = selection as MutableValue<Set<String>>
                val isDeleting = extra as MutableValue<Boolean>
                trackProjectVideosEvent(Event.VideoDeletePopupConfirmButtonClick, isMultiSelect = true)
                val click = MyProjectBatchDeleteClick("MyVideo", position)
                AnalyticsLogger.logEvent(click)
                BiEventReporter.sendEvent(click, MyProjectBatchDeleteClick::class.java)
                // The list of videos to delete is built before anything is launched, because the
                // selection is cleared just below. For example, with items a, b, c and selected
                // ids {b, c}, the targets are [b, c].
                val targets = items.value.filter { it.id in selectedIds.value }
                vm.viewModelScope.launch(Dispatchers.Default) {
                    BatchDeleter.deleteBatch(targets, vm)
                }
                // These resets run right after `launch` returns, without waiting for
                // `deleteBatch`. The deleting flag, the loading state and the selection are
                // cleared while deletion may still be running.
                isDeleting.value = false
                vm.stopLoading()
                selectedIds.value = emptySet()
            }

            else -> {
                EntrySource.HOME_ENTRY
                val activity = context as ActivityHost
                val originalOverlay = state as Ref.ObjectRef<*>
                val editPart = selection as OnDetachAction
                val originalIsAttached = extra as Ref.ObjectRef<*>
                Logger5.e(LogCategory.App, "\ud83d\udcca PW: returnToScriptList entry=%s", "SCRIPT_ENTRY")
                EntrySource.HOME_ENTRY
                // The overlay is detached with the caller's refs before `finish`, so the activity
                // is still alive when the overlay is removed.
                ProhibitedWordOverlay.detachOverlay(activity, position, originalOverlay, editPart, originalIsAttached)
                activity.finish()
            }
        }
    }
}
