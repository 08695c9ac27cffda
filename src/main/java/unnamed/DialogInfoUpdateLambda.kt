/*
 * Feeds one incoming value into a shared state holder, with the kind byte choosing the behaviour.
 * Most kinds store the value as dialog info and return Unit. Kind 3 reads a font list from the
 * state and reports whether a font is downloaded. Any other kind starts collecting a snapshot flow
 * of the state inside the given scope.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo

class DialogInfoUpdateLambda(
    @JvmField val state: MutableValue,
    @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(it: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val buyInfo = it as AiAvatarEquityInsufficientDialogInfo?
                val mutableValue = state
                mutableValue.setValue(buyInfo)
                return Unit
            }
            1, 2, 4, 6 -> {
                val saleInfo = it as SalesVideoDialogInfo?
                state.setValue(saleInfo)
                return Unit
            }
            3 -> {
                // Whether the font with this id or name is downloaded
                val fontId = it as String?
                val allFonts = state.getValue() as ReadOnlyList<*>
                // The font id is matched against both id and name, and the first match wins. When
                // nothing matches, or the id is null, the result is false.
                val foundFont = allFonts.firstOrNull { font ->
                    (font as FontEntry).id == fontId || font.name == fontId
                } as FontEntry?

                return foundFont?.isDownloaded() ?: false
            }
            5, 7, 8 -> {
                val upgradeInfo = it as EquityUpgradeGuideDialogData?
                state.setValue(upgradeInfo)
                return Unit
            }
            9, 10 -> {
                val errorInfo = it as TalkingPhotoErrorDialogInfo?
                state.setValue(errorInfo)
                return Unit
            }
            else -> {
                // In this branch the argument is the scope that the collection is launched in.
                val coroutineScope = it as LaunchScope?
                val stateFlow = FlowStates.snapshotFlow(StateSnapshotLambda(state, 23))
                val filtered = ObservedFlowFilter(stateFlow, 4)
                val action = StartupTaskLambda(2, null, 19)
                CoroutineUtils3.collectWithin(FlowCollectAction(filtered, action, 2), coroutineScope)
                return Unit
            }
        }
    }
}
