/*
 * Fan-out listener that forwards each state, item, range and removal callback to a list of other
 * listeners, in the order the source list gave them. The list is filtered once in the constructor.
 * NoOpChangeListener entries therefore never receive calls, and later changes to the source list
 * have no effect here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener2 extends ChangeListener3 {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener2(List list) {
        for (Object obj : list) {
            // Each element must be a ChangeListener3; any other type throws ClassCastException and
            // construction fails.
            ChangeListener3 changeListener3 = (ChangeListener3) obj;
            if (!(changeListener3 instanceof NoOpChangeListener)) {
                this.listeners.add(changeListener3);
            }
        }
    }

    @Override
    public final void onStateChanged(int previousState) {
        // If the source list was empty, or held only no-op listeners, every callback does nothing.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Object listener = it.next();
            ((ChangeListener3) listener).onStateChanged(previousState);
        }
    }

    @Override
    public final void onItemChanged(int typeId, ChangedItem item) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Object listener = it.next();
            ((ChangeListener3) listener).onItemChanged(typeId, item);
        }
    }

    @Override
    public final void onRangeChanged(int positionStart, AppHelper count) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Object listener = it.next();
            ((ChangeListener3) listener).onRangeChanged(positionStart, count);
        }
    }

    @Override
    public final void onRemoved(int typeId) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Object listener = it.next();
            ((ChangeListener3) listener).onRemoved(typeId);
        }
    }
}
