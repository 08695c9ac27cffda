package unnamed

/**
 * One event of the AI script generation stream: the title ([Title2]), a piece of text
 * ([TextDelta]), the finished script ([ScriptDoneEvent]), a failure ([Failure2]) or a quota block
 * ([QuotaBlocked2]).
 */
sealed interface BlockState
