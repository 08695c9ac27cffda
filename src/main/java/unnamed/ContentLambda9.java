/*
 * Composable lambda that draws the WeChat binding row through MineScreens.WechatBinding; kind
 * decides how the incoming changed mask is handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final byte kind;
    public final WechatBindingRowState content;
    public final VipManager state;

    public ContentLambda9(WechatBindingRowState content, VipManager state, byte kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    /**
     * This overload ignores its int argument and always selects kind 1.
     */
    public ContentLambda9(WechatBindingRowState content, VipManager state, int changed) {
        this.kind = 1;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                // S receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed=2 gives S(0, false) and changed=3 gives S(1, true). When S
                // returns false, V is called instead of drawing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    MineScreens.WechatBinding(this.content, this.state, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                // Kind 1 discards the caller's mask and passes spreadBitPairs(1).
                MineScreens.WechatBinding(this.content, this.state, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    MineScreens.WechatBinding(this.content, this.state, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
