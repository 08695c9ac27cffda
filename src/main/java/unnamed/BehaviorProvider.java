/*
 * Declares one accessor that supplies a Behavior object.
 */
package unnamed;

public interface BehaviorProvider {
    Behavior getBehavior();
}
