/*
 * Ordinals run from 0 for QUEUED to 5 for CANCELED; inserting a value shifts every later ordinal.
 */
package unnamed

/**
 * Where an AI cover generation stands on the loading page. The page picks its status and detail
 * text by ordinal, so the order is fixed.
 */
enum class AiCoverLoadingPhase {
    QUEUED,
    GENERATING,
    SUCCEEDED,
    FAILED,
    CANCELING,
    CANCELED,
}
