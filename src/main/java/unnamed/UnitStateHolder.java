/*
 * Holds one shared CollectionInfoWrapper around Unit.INSTANCE, exposed as DEFAULT.
 */
package unnamed;

import kotlin.Unit;

public abstract class UnitStateHolder {
    public static final CollectionInfoWrapper DEFAULT = new CollectionInfoWrapper(Unit.INSTANCE);
}
