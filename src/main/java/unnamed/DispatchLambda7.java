/*
 * Holds the arguments of one of four composable calls and replays that call when invoked as a
 * Function2. Each constructor fixes kind: 0 for LabeledContainer, 1 for VideoPlayer, 2 for
 * ContextAwareContent and 3 for LabeledDivider. invoke casts its first argument to cv3, ignores
 * the second, and forwards the stored arguments together with changed | 0x1 passed through mng.e,
 * and defaults. Because the fields are shared across kinds, each cast in invoke is correct only
 * when kind matches the constructor that filled the object.
 */
package unnamed;

import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;
import com.rennovel.vlogger.android.service.WeChatBindReward;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class DispatchLambda7 implements Function2 {
    // Selects which composable invoke() calls
    public final byte kind;
    /**
     * Slots hold different types per kind; e.g. secondArg is a String for kinds 0 and 3, a
     * VideoPlayerOptions for 1 and a PlayerStateHolder for 2.
     */
    public final Object firstArg;
    public final String label;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function function;
    public final Object lastArg;
    public final int changed;
    /**
     * The byte cast keeps only the low 8 bits of the defaults argument, e.g. 0x1FF becomes -1.
     */
    public final byte defaults;

    /**
     * Kind 3; firstArg here receives the fourth parameter, which invoke passes back in fourth
     * position.
     */
    public DispatchLambda7(final String label, final String secondArg, final WeChatBindReward thirdArg, final Function0 firstArg, final Function0 function, final String lastArg, final int changed, final int defaults) {
        this.kind = (byte)3;
        this.label = label;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    /**
     * Kind 0; thirdArg gets a Function2 and lastArg a ComposableLambda2.
     */
    public DispatchLambda7(final Function0 firstArg, final String label, final Function2 thirdArg, final String secondArg, final Function3 function, final ComposableLambda2 lastArg, final int changed, final int defaults) {
        this.kind = (byte)0;
        this.firstArg = firstArg;
        this.label = label;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    public DispatchLambda7(final ContextElement firstArg, final String label, final VideoPlayerOptions secondArg, final Function1 thirdArg, final Function3 function, final Function3 lastArg, final int changed, final int defaults) {
        this.kind = (byte)1;
        this.firstArg = firstArg;
        this.label = label;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    public DispatchLambda7(final String label, final ContextElement firstArg, final PlayerStateHolder secondArg, final VideoPlayerConfig thirdArg, final Function4 function, final Function5 lastArg, final int changed, final int defaults) {
        this.kind = (byte)2;
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Kind 3 lands here; there is no case 3.
            default: {
                // Setting bit 0 turns changed 6 into 7 before mng.e; each branch repeats this
                // step.
                LabeledDividerKt.LabeledDivider(this.label, (String)this.secondArg, (WeChatBindReward)this.thirdArg, (Function0)this.firstArg, (Function0)this.function, (String)this.lastArg, (cv3)o, mng.e(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                ContextAwareContentKt.ContextAwareContent(this.label, (ContextElement)this.firstArg, (PlayerStateHolder)this.secondArg, (VideoPlayerConfig)this.thirdArg, (Function4)this.function, (Function5)this.lastArg, (cv3)o, mng.e(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                VideoPlayerKt.VideoPlayer((ContextElement)this.firstArg, this.label, (VideoPlayerOptions)this.secondArg, (Function1)this.thirdArg, (Function3)this.function, (Function3)this.lastArg, (cv3)o, mng.e(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            case 0: {
                CaptionDialogComposablesKt.LabeledContainer((Function0)this.firstArg, this.label, (Function2)this.thirdArg, (String)this.secondArg, (Function3)this.function, (ComposableLambda2)this.lastArg, (cv3)o, mng.e(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
