/*
 * Pairs an enabled flag with a two-argument function, both set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConditionalAction
{
    public final boolean enabled;
    public final Function2 action;

    public ConditionalAction(final boolean enabled, final Function2 action) {
        this.enabled = enabled;
        this.action = action;
    }
}
