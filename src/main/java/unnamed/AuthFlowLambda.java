/*
 * Captures an auth-flow model, an action and two callbacks so that a composable section can be run
 * again later with a composer. The variant byte chooses between the identity-bind section and the
 * action section. Both sections receive the stored flags with bit 0 set and passed through
 * BitMaskUtils.spreadBitPairs.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFlowLambda implements Function2 {
    public final AuthFlowAction action;
    public final byte variant;
    public final Function1 onBindSuccess;
    public final AuthFlowSession2 model;
    public final Function0 onDismiss;
    /**
     * Held as a short, because the constructor narrows its int argument; any bits above the low 16
     * are dropped.
     */
    public final short flags;

    public AuthFlowLambda(AuthFlowSession2 model, AuthFlowAction action, Function1 onBindSuccess, Function0 onDismiss, int flags, byte variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
        this.onBindSuccess = onBindSuccess;
        this.onDismiss = onDismiss;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only variant 0 selects the bind section. Every other byte value, not just 1, falls
        // through to the action section.
        switch (this.variant) {
            case 0: {
                return invokeBindSection(composer, ((Integer) changed).intValue());
            }
            default: {
                return invokeActionSection(composer, ((Integer) changed).intValue());
            }
        }
    }

    private Unit invokeBindSection(Object composer, int changed) {
        // The flags come from construction, not from the changed argument, so for one lambda both
        // sections would receive the same value.
        int updatedFlags = BitMaskUtils.spreadBitPairs(this.flags | 1);
        AuthFlowSections.AuthIdentityBindSection(this.model, this.action, this.onBindSuccess, this.onDismiss, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeActionSection(Object composer, int changed) {
        int updatedFlags = BitMaskUtils.spreadBitPairs(this.flags | 1);
        AuthFlowSections.AuthActionSection(this.model, this.action, this.onBindSuccess, this.onDismiss, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
