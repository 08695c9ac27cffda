/*
 * Adapts a set of dialog and banner composables to the two-argument function form that a composer
 * calls with itself and an Integer. The constructor captures an index, a change mask and two
 * Function0 callbacks. invoke picks the target by the kind byte and forwards the captured values
 * to it. Each branch casts the first argument to CompositionHost, checks the Integer only for
 * null, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 through 5 select specific composables, and any other
     * byte value, including negatives, falls to the default branch.
     */
    public final byte kind;
    public final int index;
    /**
     * Most targets receive this as a separate argument; kinds 2 and 3 instead fold it into their
     * flags as changed | 1.
     */
    public final int changed;
    public final Function0 content;
    public final Function0 action;

    /**
     * Both constructors store the same five fields but take their parameters in different orders,
     * so a caller must match the order of the overload it uses.
     */
    public ComposeDispatchLambda(int index, Function0 content, Function0 action, int changed, byte kind) {
        this.kind = kind;
        this.index = index;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Here changed comes second, directly after index, rather than after the two callbacks.
     */
    public ComposeDispatchLambda(int index, int changed, Function0 content, Function0 action, int unusedFlag, byte kind) {
        this.kind = kind;
        this.index = index;
        this.changed = changed;
        this.content = content;
        this.action = action;
    }

      @Override
      public final Object invoke(Object o, Object o1) {
         CompositionHost composer;
         int flags;
         switch (this.kind) {
            case 0:
               composer = (CompositionHost)o;
               ((Integer)o1).getClass();
               flags = BitMaskUtils.spreadBitPairs(1);
               ComposeDialogsKt.showContentFusionDialog(this.index, this.changed, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            case 1:
               composer = (CompositionHost)o;
               ((Integer)o1).getClass();
               // Kind 1 passes 3073 through spreadBitPairs instead of 1, so its flags differ from
               // those of kinds 0, 4, 5 and the default.
               flags = BitMaskUtils.spreadBitPairs(3073);
               ComposeDialogsKt.showComputingPowerInsufficientDialog(this.index, this.changed, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            case 2:
               composer = (CompositionHost)o;
               ((Integer)o1).intValue();
               // The captured mask drives the flags here, for example changed = 4 sends 5 to
               // spreadBitPairs; showFirst and showSecond get no separate changed argument.
               flags = BitMaskUtils.spreadBitPairs(this.changed | 1);
               VipDialogs.showFirst(this.index, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            case 3:
               composer = (CompositionHost)o;
               ((Integer)o1).intValue();
               flags = BitMaskUtils.spreadBitPairs(this.changed | 1);
               VipDialogs.showSecond(this.index, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            case 4:
               composer = (CompositionHost)o;
               ((Integer)o1).getClass();
               flags = BitMaskUtils.spreadBitPairs(1);
               VipComposablesKt.QuotaExhaustedBanner(this.index, this.changed, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            case 5:
               composer = (CompositionHost)o;
               ((Integer)o1).getClass();
               flags = BitMaskUtils.spreadBitPairs(1);
               ComposeDialogs.ReferenceImageLimitDialog(this.index, this.changed, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
            default:
               composer = (CompositionHost)o;
               ((Integer)o1).getClass();
               flags = BitMaskUtils.spreadBitPairs(1);
               ComposeDialogs.PowerShortageDialog(this.index, this.changed, this.content, this.action, composer, flags);
               return Unit.INSTANCE;
         }
      }
}
