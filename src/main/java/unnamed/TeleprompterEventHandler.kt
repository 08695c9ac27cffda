/*
 * Routes teleprompter events by mode. Match ranges are stored and passed to the player, background
 * entries go to the scroller, and aligner events update the recording flag, the aligner state or
 * the teleprompter mode.
 */
package unnamed

import com.rennovel.vlogger.android.entity.TeleprompterMode

class TeleprompterEventHandler(
    val owner: TeleprompterViewModel2,
    val mode: Byte,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // 매칭 범위 갱신
                val range = o as IntRange
                owner.matchRange = range
                Logger5.debug(TeleprompterViewModel2.TAG, "update match range : $range")
                // Reads first and last back from the stored range. With no player, the range is
                // only stored.
                owner.player?.setMatchRange(owner.matchRange.first, owner.matchRange.last)
            }
            1 -> {
                val event = o as BackgroundEntry
                owner.scroller.update(event)
            }
            else -> {
                // 얼라이너 이벤트에 따라 상태와 모드 갱신
                val event = o as AlignerEvent
                when (event) {
                    is FollowAlignerKey -> {
                        owner.isRecording.value = false
                        // Stores the aligner language's name as the aligner state and clears
                        // recording.
                        owner.alignerState.value = event.alignerLanguage.name
                    }
                    NonAiModeEvent -> {
                        owner.isRecording.value = false
                        owner.applySettingChange(ModeModifiedEvent(TeleprompterMode.MODE_NON_AI))
                    }
                    AiState -> {
                        owner.isRecording.value = true
                    }
                    else -> {
                        // Any other aligner event is logged and returns null instead of Unit.
                        Logger3.noBranchMatched()
                        return null
                    }
                }
            }
        }
        return Unit
    }
}
