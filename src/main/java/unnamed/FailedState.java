/*
 * Generate state for a failed run that records whether a retry is allowed and the failure reason,
 * with value-based equality and text form.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase.GenerateState;

public final class FailedState extends GenerateState
{
    public final boolean canRetry;
    public final FailureReason reason;

    public FailedState(final boolean canRetry, final FailureReason reason) {
        super();
        this.canRetry = canRetry;
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedState)) {
            return false;
        }
        final FailedState failedState = (FailedState)o;
        // Two states are equal when the flags match and the reasons are the same instance, because
        // reasons are compared with ==.
        return this.canRetry == failedState.canRetry && this.reason == failedState.reason;
    }

    @Override
    public final int hashCode() {
        // Computed as the reason's hash plus 31 times the flag's hash. With Boolean.hashCode(true)
        // = 1231 this is the reason hash plus 38161. A null reason throws NullPointerException.
        return this.reason.hashCode() + Boolean.hashCode(this.canRetry) * 31;
    }

    @Override
    public final String toString() {
        return "Failed(canRetry=" + this.canRetry + ", reason=" + this.reason + ")";
    }
}
