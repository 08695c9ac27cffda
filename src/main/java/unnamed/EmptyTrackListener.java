/*
 * Gives onAdd, onBegin, onEnd and onUpdate empty bodies, so subclasses override only the callbacks
 * they need.
 */
package unnamed;

public abstract class EmptyTrackListener implements ItemChangeListener {
    @Override
    public void onAdd(Transition2 tempo2) {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onUpdate(Transition2 tempo2) {
    }
}
