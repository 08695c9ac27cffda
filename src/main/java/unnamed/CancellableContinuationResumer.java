/*
 * Job completion handler that resumes a stored continuation with the job's final state: a failure
 * result when that state is CompletedExceptionally, otherwise the unwrapped state value.
 */
package unnamed;

import kotlin.ResultKt;

public final class CancellableContinuationResumer extends JobNode
{

    public final CancellableContinuationImpl continuation;

    public CancellableContinuationResumer(CancellableContinuationImpl continuation)
    {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause)
    {
        // The cause argument is not read. The outcome always comes from the job's state object.
        Object state = getJob().K();
        if(state instanceof CompletedExceptionally)
        {
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally)state).cause));
        } else
        {
            continuation.resumeWith(PackagingTemplateFlow.unwrapResult(state));
        }
    }

    @Override
    public final boolean getOnCancelling()
    {
        return false;
    }
}
