/*
 * A two-argument function that stores the arguments for one of three composable calls and replays
 * them when invoked. Each constructor sets kind and fills the shared arg0–arg4, flag, changed and
 * defaults slots. invoke switches on kind, casts those slots back to their types, and calls
 * showQuotaDialog, subtitleCard or SectionHeader with the first argument as the composer. The
 * second argument is only checked to be an Integer. Every call passes spreadBitPairs(changed | 1)
 * and the stored defaults.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingInvoker implements Function2 {
    /**
     * kind picks the target in invoke: 0 for the quota dialog, 1 for the subtitle card, and 2 or
     * any other value, through default, for the section header.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    /**
     * Typed as Function so it can hold the Function0 of kinds 0 and 2 and the ComposableLambda2 of
     * kind 1.
     */
    public final Function arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changed;
    public final byte defaults;
    public final boolean flag;

    public DelegatingInvoker(QuotaState quotaState,
                      SyncOutcome syncOutcome,
                      Function0 function0,
                      Function0 function01,
                      boolean z,
                      FontFamily2 fontFamily2,
                      int i,
                      int i2) {
        this.kind = 0;
        this.arg0 = quotaState;
        this.arg1 = syncOutcome;
        this.arg2 = function0;
        this.arg3 = function01;
        this.flag = z;
        this.arg4 = fontFamily2;
        // changed keeps the full change flags; defaults is narrowed to byte, so values outside
        // its range wrap.
        this.changed = i;
        this.defaults = (byte)i2;
    }

    public DelegatingInvoker(DynamicSubtitleStyleOption dynamicSubtitleStyleOption,
                      Function1 function1,
                      ComposableLambda2 composableLambda2,
                      ContextElement contextElement,
                      SubtitleStyleHolder subtitleStyleHolder,
                      boolean z,
                      int i,
                      int i2) {
        this.kind = 1;
        this.arg0 = dynamicSubtitleStyleOption;
        this.arg1 = function1;
        this.arg2 = composableLambda2;
        this.arg3 = contextElement;
        this.arg4 = subtitleStyleHolder;
        this.flag = z;
        this.changed = i;
        this.defaults = (byte)i2;
    }


    public DelegatingInvoker(
            String headerText,
            Function0 function0,
            ContextElement contextElement,
            Function2 function2,
            Function3 function31,
            boolean z,
            int i,
            int i2) {
        this.kind = 2;
        // Kind 2 stores its slots in a different order, with contextElement in arg1 and function0
        // in arg2. invoke reads them back from those same slots.
        this.arg0 = headerText;
        this.arg2 = function0;
        this.arg1 = contextElement;
        this.arg3 = function2;
        this.arg4 = function31;
        this.flag = z;
        this.changed = i;
        this.defaults = (byte)i2;
    }

    public final Object invoke(Object composer, Object receiver) {
        byte kind = this.kind;
        int changed = this.changed;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Function arg2 = this.arg2;
        Object arg0 = this.arg0;

        Composer2 composer2 = null;
        Object obj1 = arg0;
        Object obj3 = arg1;
        Object function01 = arg2;
        Object function02 = arg3;
        Object fontFamily = arg4;
        ((Integer) receiver).getClass();
        switch (kind) {
            // changed | 1 forces the lowest bit on before spreading, so changed 6 becomes 7.
            default -> {
                boolean z = this.flag;
                int defaultsInt = this.defaults;
                CaptionUtils2.SectionHeader(
                        (String) obj1,
                        (Function0) function01,
                        (ContextElement) obj3,
                        (Function2) function02,
                        (Function3) fontFamily,
                        z,
                        (cv3) composer,
                        ProgressTrackingLatch.spreadBitPairs(changed | 1),
                        defaultsInt);
            }
            // Kind 0 passes the slots back in constructor order, with composer cast to cv3.
            case 0 -> {
                boolean z = flag;
                int defaults = this.defaults;
                ZipExtractor.showQuotaDialog(
                        (QuotaState) obj1,
                        (SyncOutcome) obj3,
                        (Function0) function01,
                        (Function0) function02,
                        z,
                        (FontFamily2) fontFamily,
                        (cv3) composer,
                        ProgressTrackingLatch.spreadBitPairs(changed | 1),
                        defaults);
            }
            // Kind 1 reads arg0 and arg1 straight from the fields rather than the locals; both
            // hold the same values.
            case 1 -> {
                int defaultsInt = this.defaults;
                ComposeHelpersKt.subtitleCard(
                        (DynamicSubtitleStyleOption) this.arg0,
                        (Function1) this.arg1,
                        (ComposableLambda2) function01,
                        (ContextElement) function02,
                        (SubtitleStyleHolder) fontFamily,
                        this.flag,
                        (cv3) composer,
                        ProgressTrackingLatch.spreadBitPairs(changed | 1),
                        defaultsInt);
            }

        }

        // Every branch returns Unit, so the result carries no data.
        return Unit.INSTANCE;
    }
}
