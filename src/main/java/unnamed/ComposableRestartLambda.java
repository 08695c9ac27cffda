/*
 * A Function2 restart callback that re-runs one of two composables with arguments captured at
 * construction. The constructor used fixes variant. In variant 0 the first constructor stores
 * dialog arguments and invoke calls DialogScreens.showDialog. In variant 1 the second stores a
 * modifier and overlay style and invoke calls HttpSupport.ThemedSurface. The primary, secondary
 * and lambda3 fields are typed loosely and cast back in invoke by variant, so each constructor
 * must stay paired with its branch. Both branches pass the composer, the flags with bit 0 set run
 * through spreadBitPairs, and mode, then return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRestartLambda implements Function2 {
    public final long startTime;
    public final long endTime;
    public final String label;
    public final Object primary;
    public final Object secondary;
    public final ComposableLambda2 handler;
    public final Function3 lambda3;
    public final int flags;
    /**
     * Narrowed from int in both constructors, so values outside -128 to 127 wrap; for example, 200
     * is stored as -56.
     */
    public final byte mode;
    public final byte variant;

    public ComposableRestartLambda(long startTime, long endTime, String label,
                                   String primary, DialogInfo secondary,
                                   ComposableLambda2 handler, ComposableLambda2 lambda3,
                                   int flags, int mode) {
        // Variant 0 selects the dialog branch. Here lambda3 holds a ComposableLambda2, which
        // invoke casts back to that type.
        this.variant = 0;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.lambda3 = lambda3;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    public ComposableRestartLambda(ContextElement primary, long startTime, long endTime,
                                   String label, OverlayStyle secondary,
                                   Function3 lambda3, ComposableLambda2 handler,
                                   int flags, int mode) {
        // Variant 1 selects the surface branch; primary holds the modifier and secondary the
        // overlay style.
        this.variant = 1;
        this.primary = primary;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.secondary = secondary;
        this.lambda3 = lambda3;
        this.handler = handler;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (this.variant) {
            case 0: {
                String str = (String) primary;
                DialogInfo info1 = (DialogInfo) secondary;
                ComposableLambda2 content1 = handler;
                // lambda3 was filled from a ComposableLambda2 parameter of the first constructor,
                // which this cast matches.
                ComposableLambda2 content2 = (ComposableLambda2) lambda3;

                // flags | 0x1 sets the lowest bit before spreading; for example, flags 4 becomes
                // 5, and flags 5 stays 5.
                DialogScreens.showDialog(startTime, endTime, label, str, info1, content1, content2, (ComposerRef) composer,
                        DialogComposables.spreadBitPairs(flags | 0x1),
                        mode);
                return Unit.INSTANCE;
            }

            // Handles variant 1 and any other variant value.
            default: {
                ContextElement modifier = (ContextElement) primary;
                OverlayStyle params = (OverlayStyle) secondary;
                Function3 row = lambda3;
                ComposableLambda2 body = handler;

                HttpSupport.ThemedSurface(modifier, startTime, endTime, label, params, row, body, (ComposerRef) composer,
                        DialogComposables.spreadBitPairs(flags | 0x1), mode);
                return Unit.INSTANCE;
            }
        }
    }
}
