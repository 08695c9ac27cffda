/*
 * Records whether any dispatched state is the very object it watches, compared by identity rather
 * than equals; the flag is never cleared here.
 */
package unnamed;

public final class FlagObserver implements ResultCallback6 {
    public boolean changed;
    public final TimedAssetFactory target;

    public FlagObserver(TimedAssetFactory state) {
        super();
        this.target = state;
    }

    @Override
    public final void dispatch(SerialNameTag propertyObserver, Object state) {
        if(state == this.target) {
            this.changed = true;
        }
    }
}
