/*
 * A Continuation that can also be cancelled with a cause, or resumed with a value and an
 * onCancellation callback, directly or by token.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface ResumableContinuation extends Continuation {
    boolean cancel(Throwable cause);

    ResumeToken tryResume(Object value, Function3 onCancellation);

    void resume(Object value, Function3 onCancellation);

    void completeResume(Object token);
}
