/*
 * A mutable holder for one value-change callback that can be swapped after creation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackHolder {
    public Function1 onValueChange;
}
