/*
 * Implements a two-argument composable callback whose branch is picked by the mode byte. Mode 0
 * renders the AI copy screen content. Every other mode wraps a new mode-0 instance of this same
 * class in ProgressBarKt.ToggleWrapper through rememberDelayedState. Both branches read the
 * changed bitmask and pass it to composer.S; when S returns false they call V instead of emitting
 * content. Both branches return Unit. The constructor stores its arguments as they are, so the
 * outer instance can rebuild the inner one with identical values.
 */
package unnamed;

import com.rennovel.vlogger.android.aicopy.AiCopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiCopyContentFunction implements Function2 {
    /**
     * Picks the branch in invoke: 0 renders the content directly, and any other value takes the
     * default branch.
     */
    public final byte mode;
    public final AnalyticsImpl viewModel;
    public final boolean flagA;
    public final boolean flagB;
    public final AiCopyActivity activity;
    public final String text;
    public final String title;
    public final String subtitle;

    public AiCopyContentFunction(
        AnalyticsImpl viewModel,
        String text,
        boolean flagA,
        boolean flagB,
        AiCopyActivity activity,
        String title,
        String subtitle,
        byte mode)
    {
        this.mode = mode;
        this.viewModel = viewModel;
        this.text = text;
        this.flagA = flagA;
        this.flagB = flagB;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed)
    {
        byte mode = this.mode;
        switch (mode) {
            case 0:
            {
                // Bit 0 of $changed is S's first argument, and whether the low two bits differ
                // from 2 is its second.
                int $changed = (Integer)changed;
                int stable = AiCopyActivity.$stable;
                if (((cv3)composer).S($changed & 1, ($changed & 3) != 2)) {
                    ModifierElement modifier = SizeModifiers.bothWeight;
                    AiCopyActivity activity = this.activity;
                    boolean changedActivity = ((cv3)composer).h(activity);
                    Object rememberedValue = ((cv3)composer).P();
                    
                    // Recreate the callback only when the activity changed or nothing was remembered yet.
                    if (changedActivity || rememberedValue == BufferPools.bytePool) {
                        // The new DispatchingFunction0 gets mode 7 and the activity, and is stored
                        // with l0 so later passes reuse the same instance until the activity
                        // changes.
                        rememberedValue = new DispatchingFunction0((byte)7, activity);
                        ((cv3)composer).l0(rememberedValue);
                    }
                    
                    // The remembered callback fills renderAiCopy's Function0 parameter, and 432 is
                    // passed as its final integer flags argument.
                    AiCopyComposables.renderAiCopy(viewModel, modifier, text, flagA, flagB, (Function0)rememberedValue, 
                        title, subtitle, ((cv3)composer), 432);
                }
                else {
                    ((cv3)composer).V();
                }
                
                return Unit.INSTANCE;
            }
            default:
            {
                int $changed = (Integer)changed;
                int stable = AiCopyActivity.$stable;
                if (((cv3)composer).S($changed & 1, ($changed & 3) != 2)) {
                    // The inner instance is built with mode 0 from this instance's fields, so the
                    // wrapped content renders the same screen with the same inputs.
                    ProgressBarKt.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-123517991, 
                        new AiCopyContentFunction(viewModel, text, flagA, flagB, activity, title, subtitle, (byte)0), 
                        ((cv3)composer)), ((cv3)composer), 48, 1);
                }
                else {
                    ((cv3)composer).V();
                }
                
                return Unit.INSTANCE;
            }
        }
    }
}
