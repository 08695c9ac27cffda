/*
 * Seven state values held as one immutable value; banners may hold any nullable items.
 */
package unnamed

data class MineUiState(
    val header: MineHeader,
    val membership: MembershipInfo,
    val banners: List<Any?>,
    val entryList: MineEntryListState,
    val appVersion: String,
    val invitationCode: String,
    val dialog: FreeActivityWrapper
)
