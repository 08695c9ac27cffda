/*
 * Holds a shared regex for positional format placeholders such as %1$s or %2$d, capturing the
 * index, and a shared ResultStore.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class RegexDefaults {
    public static final Regex placeholderPattern;
    public static final ResultStore resultStore;

    static {
        placeholderPattern = new Regex("%(\\d+)\\$[ds]");
        resultStore = new ResultStore((byte)0);
    }
}
