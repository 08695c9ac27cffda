/*
 * Function2 that, when invoked with a composer, renders the stored items with the stored spacing
 * and modifier through ElementList.render. Both values of mode run the same rendering call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElementLambda implements Function2 {
    public final byte mode;
    public final List items;
    public final float spacing;
    public final ContextElement modifier;
    public final int changedFlags;

    public ElementLambda(List items, float spacing, ContextElement contextElement, int changedFlags, byte b) {
        this.mode = b;
        this.items = items;
        this.spacing = spacing;
        this.modifier = contextElement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0: {
                // The low bit is forced on in the stored flags before they pass through
                // ChangedFlags.update.
                int flags = ChangedFlags.update(this.changedFlags | 1);
                ElementList.render(this.items, this.spacing, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangedFlags.update(this.changedFlags | 1);
                ElementList.render(this.items, this.spacing, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
