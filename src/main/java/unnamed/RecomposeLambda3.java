/*
 * Function2 that, when called with a composer and an Integer, renders one of six composables with
 * the stored content lambda. mode picks the composable: 0 ContentBox, 1 ItemButton, 2
 * HowToEditBanner, 3 LogoHint, 4 ProductImagePlaceholder, and any other value ActionIconButton.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda3 implements Function2 {
    /**
     * Set by the first constructor; the second constructor always uses 1.
     */
    public final byte mode;
    public final int changed;
    public final Function0 content;

    public RecomposeLambda3(final Function0 composable, final int changed, final byte mode) {
        this.mode = mode;
        this.content = composable;
        this.changed = changed;
    }

    /**
     * flags is accepted but not stored; this form only builds the ItemButton case.
     */
    public RecomposeLambda3(final int changed, final int flags, final Function0 block) {
        this.mode = 1;
        this.changed = changed;
        this.content = block;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            case 0: {
                // The second argument is cast and unboxed in every branch, but its value is not
                // used; a non-Integer would fail the cast.
                final ComposeHost composer = (ComposeHost)o;
                ((Integer)o2).intValue();
                final int changed = this.changed;
                // Bit 0 is forced on before spreadBitPairs, so changed 6 becomes 7.
                final int $dirty = DialogComposables.spreadBitPairs(changed | 0x1);
                PagerComposables.ContentBox(content, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposeHost composer2 = (ComposeHost)o;
                ((Integer)o2).intValue();
                // Here the flags come from the constant 49, not from changed, and changed is
                // passed to ItemButton as its first argument instead.
                final int n = 49;
                final int $dirty2 = DialogComposables.spreadBitPairs(n);
                ItemButtonKt.ItemButton(changed, content, composer2, $dirty2);
                return Unit.INSTANCE;
            }
            case 2: {
                final ComposeHost composer3 = (ComposeHost)o;
                ((Integer)o2).intValue();
                final int changed2 = changed;
                final int $dirty3 = DialogComposables.spreadBitPairs(changed2 | 0x1);
                QuickTrimComposables.HowToEditBanner(content, composer3, $dirty3);
                return Unit.INSTANCE;
            }
            case 3: {
                final ComposeHost composer4 = (ComposeHost)o;
                ((Integer)o2).intValue();
                final int changed3 = changed;
                final int $dirty4 = DialogComposables.spreadBitPairs(changed3 | 0x1);
                ProductComposablesKt.LogoHint(content, composer4, $dirty4);
                return Unit.INSTANCE;
            }
            case 4: {
                final ComposeHost composer5 = (ComposeHost)o;
                ((Integer)o2).intValue();
                final int changed4 = changed;
                final int $dirty5 = DialogComposables.spreadBitPairs(changed4 | 0x1);
                ProductComposablesKt.ProductImagePlaceholder(content, composer5, $dirty5);
                return Unit.INSTANCE;
            }
            default: {
                final ComposeHost composer6 = (ComposeHost)o;
                ((Integer)o2).intValue();
                final int changed5 = changed;
                final int $dirty6 = DialogComposables.spreadBitPairs(changed5 | 0x1);
                ColorPicker.ActionIconButton(content, composer6, $dirty6);
                return Unit.INSTANCE;
            }
        }
    }
}
