/*
 * Mode 0 watches memberCardInfo.isNewCardFormat and hands each value to StateSyncCollector. Any
 * other mode watches witnessName through AvatarTabSelector. Both collectors get the view model and
 * the two tab states, and invoke suspends for as long as collection runs.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

internal class SyncSuspendLambda2(
    private val mode: Byte,
    private val recordSettings: RecordSettings,
    private val viewModel: AiAvatarListViewModel,
    private val tabItems: MutableState2,
    private val selectedTab: MutableState2,
) {
    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> {
                snapshotFlow { recordSettings.memberCardInfo.isNewCardFormat }
                    .collect(StateSyncCollector(viewModel, tabItems, selectedTab))
            }
            else -> {
                snapshotFlow { recordSettings.witnessName }
                    .collect(AvatarTabSelector(viewModel, tabItems, selectedTab))
            }
        }
    }
}
