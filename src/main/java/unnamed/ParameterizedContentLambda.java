/*
 * Renders AiCoverQuotaUi.QuotaBreakdownText inside a ClampModifiers scope, using three captured
 * ints and a remaining count. The scope's change bits are filled in from the composer before the
 * emit decision.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Lambda class for parameterized content (AiCoverQuotaUi.QuotaBreakdownText wrapper)
public final class ParameterizedContentLambda implements Function3 {
    public final int capturedA;
    public final int capturedB;
    public final int capturedC;
    public final int remaining;

    public ParameterizedContentLambda(int capturedA, int capturedB, int capturedC, int remaining) {
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.remaining = remaining;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ClampModifiers scope = (ClampModifiers) scopeObj;
        cv3 composer = (cv3) composerObj;
        int changed = (Integer) changedObj;
        // A null scope throws here, before the composer is consulted.
        scope.getClass();
        // When bits 1 and 2 are both clear, the result of composer.f(scope) sets bit 2 (value 4)
        // if true, or bit 1 (value 2) if false. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The second argument is false only when exactly bits 1 and
        // 4 remain, as with changed 18.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            // Only bits 1 to 3 (mask 14) are forwarded.
            AiCoverQuotaUi.QuotaBreakdownText(scope, capturedA, capturedB, capturedC, remaining, composer, changed & 14);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
