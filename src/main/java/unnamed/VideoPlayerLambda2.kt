/*
 * Dispatches one callback of the video player screen to its VideoPlayerViewModel, chosen by kind,
 * with the single untyped argument cast to the type that branch expects. Branches cover time range
 * selection, template removal, keyword and caption styling, subtitle settings, seeking, edit
 * targets, noise reduction progress and beauty updates. Most branches return Unit; kinds 0 and 2
 * return the view model call's result, 6 returns an ItemHolder and 7 returns an index. An argument
 * of the wrong type fails with ClassCastException at the cast.
 */
package unnamed

import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.ranges.LongRange

/**
 * Callbacks bound to a [VideoPlayerViewModel]; [kind] selects which one runs.
 */
class VideoPlayerLambda2(
    private val viewModel: VideoPlayerViewModel,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0.toByte() -> viewModel.selectTimeRange(arg as LongRange)
        1.toByte() -> {
            val style = arg as HighlightStyleTemplate
            val templateId = style.templateId
            val st = viewModel.captionState.fontStore
            val stateField = st.userTemplatesState
            val current = stateField.getValue() as List<*>?
            if (current != null) {
                val copy = current.toMutableList()
                // Removes every template the predicate built from templateId matches; the list is
                // written back and saved only if at least one was removed, and a null list changes
                // nothing.
                val removed = copy.removeIf(AvatarRemovePredicate(7.toByte(), ActionDispatcher6(templateId, 5.toByte())))
                if (removed) {
                    stateField.setValue(copy)
                    st.saveUserTemplates()
                }
            }
            Unit
        }
        2.toByte() -> {
            val keywordText = arg as String
            val keywords = viewModel.highlightHandler.keywords as Iterable<*>
            // First keyword whose text equals the argument; with no match, null is passed as the
            // style.
            val match = keywords.firstOrNull { (it as EditableKeyword).text == keywordText } as EditableKeyword?
            viewModel.selectKeywordStyle(match?.style)
        }
        3.toByte() -> {
            viewModel.captionState.setStyleState(arg as Highlights)
            Unit
        }
        4.toByte() -> {
            val enabled = arg as Boolean
            val ps = viewModel.projectState
            // The updated copy is stored first; readiness is then read from settings() again, and
            // both are persisted last.
            ps.currentSettings = ps.settings().copy(subtitleEnabled = enabled)
            ps.subtitleReadyState.setValue(ps.settings().subtitleReady())
            ps.persistSettings()
            Unit
        }
        5.toByte() -> {
            val seekMs = arg as Long
            // Pauses before seeking; kind 11 does the same, while kind 8 seeks without pausing.
            viewModel.pause()
            viewModel.seekTo(seekMs)
            Unit
        }
        6.toByte() -> {
            // The argument is only cast, not used; the holder depends on the view model alone.
            arg as PlayerScope
            ItemHolder(23.toByte(), viewModel)
        }
        7.toByte() -> {
            val segmentId = arg as String
            val segments = viewModel.titleHandler.evidence.getValue() as List<*>?
            var indexResult = -1
            if (segments != null) {
                val segment = segments.firstOrNull { (it as TitleSegment).id == segmentId } as TitleSegment?
                if (segment != null) {
                    val handler = viewModel.titleHandler
                    var position = 0
                    // Position of the first stored subtitle style that renders like the segment's style.
                    for (subtitleStyle in handler.styleLibrary.subtitleStyles as ArrayList<SubtitleStyle>) {
                        val candidate = toCaptionStyle(subtitleStyle)
                        // Font lists are compared as joined strings, so the same names in another
                        // order do not match; a match on the third stored style returns 2.
                        if (candidate.fontNames.joinToString() == segment.style.fontNames.joinToString() &&
                            candidate.fontSize == segment.style.fontSize &&
                            candidate.textColor == segment.style.textColor &&
                            candidate.strokeColor == segment.style.strokeColor
                        ) {
                            indexResult = position
                            break
                        }
                        position++
                    }
                }
            }
            indexResult
        }
        8.toByte() -> {
            val seekMs = arg as Long
            viewModel.seekTo(seekMs)
            Unit
        }
        9.toByte() -> {
            viewModel.editTargetEvents.post(arg as EditTarget)
            Unit
        }
        10.toByte() -> {
            val progress = arg as Float
            logInfo(VideoPlayerViewModel.PLAYER_PAGE, "update video noise reduction progress $progress")
            // Progress is logged, then posted wrapped in NoiseProgress.
            viewModel.noiseReductionState.postValue(NoiseProgress(progress))
            Unit
        }
        11.toByte() -> {
            val seekMs = arg as Long
            viewModel.pause()
            viewModel.seekTo(seekMs)
            Unit
        }
        else -> {
            val newBeauty = arg as Beauty
            val p = viewModel.beautyState
            val flow = p.stateFlow as mkc
            val oldBeauty = flow.value as Beauty?
            if (oldBeauty != null) {
                // The incoming beauty keeps the current presetId; nothing happens while no beauty
                // value is held.
                val merged = newBeauty.copy(presetId = oldBeauty.presetId)
                flow.m(null, merged)
                p.modified = true
                // applyBeauty reads flow.value again after m rather than using merged directly.
                p.applyBeauty(flow.value as Beauty)
                p.persist()
            }
            Unit
        }
    }
}
