/*
 * Holds a no-argument function that supplies a value; the holder itself never calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueHolder
{
    public final Function0 provider;

    public LazyValueHolder(Function0 provider)
    {
        this.provider = provider;
    }
}
