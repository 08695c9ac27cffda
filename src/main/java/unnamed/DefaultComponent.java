/*
 * Adds nothing to TransitionSet2, so it behaves exactly like its parent.
 */
package unnamed;

public final class DefaultComponent extends TransitionSet2 {
}
