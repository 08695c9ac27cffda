/*
 * Function2 that stores the arguments of AcademyHomeScreens.drawTabItem and repeats that call with
 * the composer it is given, setting the low bit of the stored flags. The second argument is
 * unboxed and ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;
    public final dq8 modifier;
    public final int flags;

    public ItemLambda(String label, boolean enabled, Function0 onClick, float elevation, dq8 modifier, int i) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces the low bit, so flags 0 is passed as 1 and 3 stays 3.
        AcademyHomeScreens.drawTabItem(label, enabled, onClick, elevation, modifier, composer, mng.e(flags | 1));
        return Unit.INSTANCE;
    }
}
