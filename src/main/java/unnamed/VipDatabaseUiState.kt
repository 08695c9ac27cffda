/*
 * Immutable screen state pairing loaded content with whether the upgrade dialog shows.
 */
package unnamed

data class VipDatabaseUiState(
    val content: LoadState2,
    val upgradeDialogVisible: Boolean
)
