package unnamed

/**
 * The dialog the mine page shows over its content (MineUiState.dialog): the recommend-code dialog
 * (RecommendCode) or a record-event poster (RecordPoster).
 */
interface FreeActivityWrapper
