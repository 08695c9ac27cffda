/*
 * Turns a completion value into a kotlin Result. A CompletedState becomes a failure carrying its
 * cause. Any other object, including null, becomes a success holding that object.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ResultWrapper {
    public static final Object wrapResult(Object obj) {
        if (obj instanceof CompletedState) {
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(((CompletedState) obj).cause));
        }
        return Result.constructor_impl(obj);
    }
}
