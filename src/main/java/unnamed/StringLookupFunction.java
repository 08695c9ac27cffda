/*
 * Looks up a name in one of the repository's two stores: styleStore when mode is 0, transformStore
 * for any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringLookupFunction implements Function1 {

    public final TitleCardTimelineRepository lookup;
    public final byte mode;

    public StringLookupFunction(TitleCardTimelineRepository lookup, byte mode) {
        this.mode = mode;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object key) {
        byte mode = this.mode;
        TitleCardTimelineRepository lookup = this.lookup;
        String str = (String) key;
        if (mode == 0) {
            // getClass() makes a null key fail with NullPointerException before the lookup; a
            // non-String key already fails at the cast.
            str.getClass();
            return lookup.styleStore.findByName(str);
        } else {
            str.getClass();
            return lookup.transformStore.findByName(str);
        }
    }
}
