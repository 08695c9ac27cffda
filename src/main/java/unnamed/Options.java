/*
 * Holds an optional Function1 callback; equality compares the callback by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Options {
    public static final Options DEFAULT = new Options(63, null);
    public final Function1 callback;

    /**
     * When bit 0 of i is set, the callback defaults to null; DEFAULT passes 63, so its callback is
     * null.
     */
    public Options(int i, Function1 function1) {
        this.callback = (i & 1) != 0 ? null : function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Options) && this.callback == ((Options) obj).callback) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.callback;
        if (function1 != null) {
            // A null callback hashes to 0, which stays consistent with reference equality in
            // equals.
            return function1.hashCode() * 28629151;
        }
        return 0;
    }
}
