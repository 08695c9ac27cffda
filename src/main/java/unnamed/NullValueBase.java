/*
 * Base class whose constructor always passes null up to ValueBase.
 */
package unnamed;

public abstract class NullValueBase extends ValueBase
{
    protected NullValueBase() {
        super(null);
    }
}
