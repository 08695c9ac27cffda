/*
 * Reacts to title events by making the matching title view the active one. An event without an id
 * deselects. The previous active view hides its controls, and the new one shows them and moves to
 * the front of its container. The selection and the first-run flag live in shared refs, so they
 * persist across emissions.
 */
package unnamed

import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler

import kotlin.jvm.internal.Ref

class TitleSelectionCollector(
    val firstRun: Ref.BooleanRef,
    val selectedTitle: Ref.ObjectRef<String?>,
    val handler: EffectsPreviewHandler
) : FlowCollector<TitleEvent> {
    override suspend fun emit(value: TitleEvent) {
        val selectedId = when (value) {
            is TitleId -> value.id
            else -> null
        }
        // Guard clause - early return
        if (firstRun.element && selectedId == selectedTitle.element) return
        selectedTitle.element = selectedId
        firstRun.element = true

        val titleView = handler.titleControlView
        val newActive = selectedId?.let { id ->
            titleView.titleViews.find { it.title.id == id }
        }
        val prevActive = titleView.activeTitleView
        // The identity check stops the same view from being hidden and then shown again.
        if (newActive !== prevActive) {
            prevActive?.setControlsVisible(false)
            titleView.activeTitleView = newActive
            if (newActive != null) {
                newActive.setControlsVisible(true)
                titleView.binding.titleContainer.bringChildToFront(newActive)
            }
        }
    }
}
