/*
 * Carries no data; a when over it must cover all four stages, including terminal DONE and FAILED.
 */
package unnamed

/**
 * Stage of a packaging template's speech recognition run, in the order a run passes through
 * them: the audio is stripped (PREPARING), recognised (RECOGNIZING), then the run ends in DONE or
 * FAILED. AsrPackagingProcessor names this enum AsrPhase.
 */
enum class PackagingStage {
    PREPARING,
    RECOGNIZING,
    DONE,
    FAILED,
}
