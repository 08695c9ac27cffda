/*
 * Adapts one of four composable calls to a two-argument function that receives a Composer. The
 * constructors store the call's arguments in untyped slots plus a kind byte, and invoke casts the
 * slots back and forwards them with the composer. Slot roles differ by kind: for kind 1, second is
 * the Function1 and block the Function0, while kind 3 passes third before block. Any kind above 2
 * reaches the AuthFlowUiKt branch.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Object first;
    public final Function block;
    public final Object second;
    public final Object third;
    public final short flags;
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs 1 into the stored flags before passing them to
        // DialogComposables.spreadBitPairs, so flags 0b100 arrive as 0b101. The second invoke
        // argument is never read.
        switch (kind) {
            case 0:
                AiCoverUi2.AiCoverTemplateCard((AiCoverHomeTemplateCardItem) first, (Function0) block, (Function0) second, (Function0) third, (Composer) obj, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            case 1:
                DialogComponents.renderActionButton((String) first, (Function1) second, (Function0) block, (ContextElement) third, (Composer) obj, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            case 2:
                LoginBindingScreens.BindingInputField((String) first, (Function1) block, (String) second, (ContextElement) third, (Composer) obj, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            default:
                AuthFlowUiKt.WeChatRewardSection((AuthFlowSession2) first, (AuthFlowResponse) second, (Function1) third, (Function0) block, (Composer) obj, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeWrapper(Object obj, Function block, Object obj2, Object obj3, int flags, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.block = block;
        this.second = obj2;
        this.third = obj3;
        // The int is narrowed to short, so only its low 16 bits are kept.
        this.flags = (short) flags;
    }

    /**
     * Fixes kind 1 and the slot layout that the renderActionButton branch casts back.
     */
    public ComposeWrapper(String first, Function1 second, Function0 block, ContextElement third, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.block = block;
        this.third = third;
        this.flags = (short) flags;
    }

    /**
     * Fixes kind 3 with third holding the Function1 and block the Function0, the order the last
     * branch expects.
     */
    public ComposeWrapper(AuthFlowSession2 first, AuthFlowResponse second, Function1 third, Function0 block, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.block = block;
        this.flags = (short) flags;
    }
}
