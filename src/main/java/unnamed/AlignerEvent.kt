package unnamed

/**
 * What a Cantonese re-check tells the teleprompter's aligner to do: follow with an aligner
 * language ([FollowAlignerKey]), fall back to non-AI mode, or stay in AI mode paused.
 */
interface AlignerEvent

/** Switch the teleprompter to non-AI mode. */
data object NonAiModeEvent : AlignerEvent

/** Stay in AI mode, with following paused. */
data object AiState : AlignerEvent
