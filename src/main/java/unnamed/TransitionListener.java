/*
 * Transition callbacks. onAdd defaults to forwarding to onUpdate, so one method handles both
 * unless onAdd is overridden.
 */
package unnamed;

public interface TransitionListener {
    void onBegin();

    default void onAdd(Transition transition) {
        onUpdate(transition);
    }

    void onEnd();

    void onChange(Transition transition);

    void onRemove(Transition transition);

    void onUpdate(Transition transition);
}
