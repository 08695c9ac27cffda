/*
 * Adapts a PanelOwner's two callbacks to one Kotlin Function1, choosing by the type byte fixed at
 * construction: 0 forwards the argument as a PanelEntry to onEntrySelected with a null second
 * argument, any other value forwards it as a PanelAction to onAction. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackFunction1 implements Function1 {
    public final byte type;
    public final PanelOwner owner;

    public CallbackFunction1(PanelOwner panelOwner, byte b) {
        this.type = b;
        this.owner = panelOwner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        PanelOwner panelOwner = this.owner;
        // The getClass() calls below only force a NullPointerException on a null argument before
        // any callback runs.
        switch ((int)b) {
            case 0: {
                PanelEntry panelEntry = (PanelEntry)obj;
                panelEntry.getClass();
                panelOwner.onEntrySelected.invoke(panelEntry, null);
                break;
            }
            default: {
                PanelAction panelAction = (PanelAction)obj;
                panelAction.getClass();
                panelOwner.getClass();
                panelOwner.onAction.invoke(panelAction);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
