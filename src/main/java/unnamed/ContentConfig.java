/*
 * Immutable ic8 implementation whose accessors return the four constructor values unchanged, and
 * whose b() does nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ContentConfig implements ic8 {
    public final int index;
    public final int size;
    public final Map values;
    public final Function1 callback;

    public ContentConfig(int i, int i2, Map map, Function1 function1) {
        this.index = i;
        this.size = i2;
        // Only the reference is stored, so later changes the caller makes to the map show up
        // through a().
        this.values = map;
        this.callback = function1;
    }

    @Override
    public final Function1 c() {
        return this.callback;
    }

    @Override
    public final int j() {
        return this.index;
    }

    @Override
    public final int h() {
        return this.size;
    }

    @Override
    public final Map a() {
        return this.values;
    }

    @Override
    public final void b() {
    }
}
