/*
 * Concrete TrackedNode that passes its initial state and hasher straight to the superclass and
 * adds nothing of its own.
 */
package unnamed;

public final class StateViewModel extends TrackedNode {

    public StateViewModel(NodeState initialState, StateHasher stateHash) {
        super(initialState, stateHash);
    }
}
