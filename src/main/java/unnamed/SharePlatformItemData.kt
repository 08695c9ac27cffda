package unnamed

/** One share target in the share panel: its icon and name resources and what a tap does. */
data class SharePlatformItemData(val iconId: Int, val textId: Int, val onClick: () -> Unit)
