/*
 * A composable content callback that forwards its held controller, value, alignment, modifier and
 * content to WidgetsComposables.DropDownMenu. The constructor that built it decides the path: id 0
 * draws only when composer.S agrees and otherwise calls composer.V, while id 1 always calls the
 * menu with a flag from mng.e(49).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownContentLambda implements Function2 {
    public final byte id;
    public final DropDownController controller;
    public final MutableValue mutableValue;
    public final dxb alignment;
    public final dq8 modifier;
    public final rs3 content;

    /**
     * The trailing changed argument is not stored; this overload only sets id to 1.
     */
    public DropdownContentLambda(DropDownController controller, MutableValue mutableValue, dxb alignment, dq8 modifier, rs3 content, int changed) {
        this.id = 1;
        this.controller = controller;
        this.mutableValue = mutableValue;
        this.alignment = alignment;
        this.modifier = modifier;
        this.content = content;
    }

    public DropdownContentLambda(DropDownController controller, MutableValue mutableValue, dxb alignment, dq8 modifier, rs3 content) {
        this.id = 0;
        this.controller = controller;
        this.mutableValue = mutableValue;
        this.alignment = alignment;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    cv3 composer = (cv3) obj;
                    int changed = (Integer) obj2;
                    // Worked values: changed 3 gives S(1, true); changed 2 gives S(0, false), and
                    // then the menu is not called.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        WidgetsComposables.DropDownMenu(this.controller, this.mutableValue, this.alignment, this.modifier, this.content, composer, 48);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike id 0, this branch does not consult composer.S, so the menu is emitted
                    // on every invocation.
                    cv3 composer = (cv3) obj;
                    int mask = mng.e(49);
                    WidgetsComposables.DropDownMenu(this.controller, this.mutableValue, this.alignment, this.modifier, this.content, composer, mask);
                    return Unit.INSTANCE;
                }
        }
    }
}
