/*
 * Mutable holder of four flags that start false, a value type, a selected index and a start/end
 * range. The index, start and end all begin at -1.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class SettingsHolder {
    public boolean enabled;
    public boolean required;
    public boolean readOnly;
    public boolean visible;
    public final OffsetApplier range;
    public KClass valueType;
    public int selectedIndex;

    public SettingsHolder() {
        OffsetApplier applier = new OffsetApplier();
        applier.start = -1;
        applier.end = -1;
        range = applier;
        selectedIndex = -1;
    }
}
