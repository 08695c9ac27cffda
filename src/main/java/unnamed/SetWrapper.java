/*
 * Adapts a Set to ItemSource by keeping the given reference.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ItemSource {

    public final Set items;

    public SetWrapper(Set items) {
        this.items = items;
    }
}
