/*
 * Packages one deferred composable call as a two-argument function. Each constructor fixes which
 * target is called and records its content, an int argument and flags, and invoke later forwards
 * them along with the cv3 it receives. The second invoke argument is never read. The forwarded
 * flags come from the stored field, with the lowest bit forced on by flags | 1 before
 * DialogComposables.spreadBitPairs transforms them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    
    /**
     * The ClampModifiers constructor sets 0 and the Function0 constructor sets 1; invoke sends
     * every nonzero kind down the Function0 path.
     */
    public final byte kind;
    public final int argument;
    public final int flags;
    
    public final Object content;
    
    
    public ComposeAction(ClampModifiers modifiers, int argument, int flags) {
        this.kind = 0;
        this.content = modifiers;
        this.argument = argument;
        this.flags = flags;
    }
    
    public ComposeAction(int argument, int flags, Function0 composable) {
        this.kind = 1;
        this.argument = argument;
        this.content = composable;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int flags = this.flags;
        Object content = this.content;
        int argument = this.argument;
        
        switch(kind) {
            case 0: {
                // The content field holds a ClampModifiers only when kind is 0, so this cast
                // matches what the first constructor stored.
                ClampModifiers modifiers = (ClampModifiers) content;
                cv3 composer = (cv3) composerArg;
                AiCoverQuotaUi.BonusCreditsText(modifiers, argument, composer, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            }
            
            default: {
                Function0 composable = (Function0) content;
                cv3 composer = (cv3) composerArg;
                SubscriptionUtils.renderIconButton(argument, composable, composer, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
