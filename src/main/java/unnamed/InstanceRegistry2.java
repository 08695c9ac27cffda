/*
 * Every constructed instance adds itself to the static, shared instances set.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry2 {
    public static final HashSet instances = new HashSet<>();

    public InstanceRegistry2() {
        instances.add(this);
    }
}
