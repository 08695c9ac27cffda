/*
 * Four phases, declared in the order UNDEFINED, SETUP, MOVING, FINISHED.
 */
package unnamed;

public enum TransitionPhase {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
