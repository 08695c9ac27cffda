/*
 * Plain constants with no data attached; each one names a single step of a request, from IDLE
 * through to a result, a failure or a refinement.
 */
package unnamed

/**
 * Where an AI copy request stands: nothing sent yet, sent and waiting, text streaming in, a script
 * to show, a failure, or a refinement of the shown script under way.
 */
enum class SubmitState {
    IDLE,
    SUBMITTING,
    STREAMING,
    RESULT,
    FAILED,
    REFINING,
}
