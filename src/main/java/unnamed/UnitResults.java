/*
 * Holds shared constants: a singleton, a ResultFactory built with null, and a Result wrapping
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class UnitResults {
    public static final UnitResults INSTANCE = new UnitResults();
    public static final ResultFactory DEFAULT = new ResultFactory(null);
    public static final Object unitResult = Result.constructor_impl(Unit.INSTANCE);
}
