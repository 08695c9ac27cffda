/*
 * A two-argument function object that takes a cv3 and an int and emits a different block for each
 * $switch_field value. Selector 2 wraps a ContentLambda4 with selector 3, whose default branch in
 * turn wraps one with selector 0, so a selector-2 instance leads down the chain 2, 3, 0. Selector
 * 0 picks renderButtonRow or renderActionRow, and selector 1 calls renderActionRow directly. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2
{
    public final ComposableLambda2 $button;
    public final Function2 $content;
    /**
     * 0, 1 and 2 have their own branches in invoke; any other value takes the default branch.
     */
    public final byte $switch_field;

    public ContentLambda4(final Function2 function2, final ComposableLambda2 composableLambda2, final byte $switch_field) {
        this.$switch_field = $switch_field;
        this.$content = function2;
        this.$button = composableLambda2;
    }

    /**
     * Whatever n holds, this constructor fixes the selector at 1, so the instance always calls
     * renderActionRow with $button and $content.
     */
    public ContentLambda4(final ComposableLambda2 composableLambda2, final Function2 function2, final int n) {
        this.$switch_field = 1;
        this.$button = composableLambda2;
        this.$content = function2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte $switch_field = this.$switch_field;
        boolean defaultFalse = false;
        final ComposableLambda2 composableLambda2 = this.$button;
        final Function2 $content = this.$content;
        final cv3 composer = (cv3)o;
        // o must be a cv3 and o2 an Integer, or the cast and unboxing fail.
        final int intValue = (int)o2;
        switch ($switch_field) {
            case 2: {
                final int n = intValue & 0x3;
                boolean b = true;
                // defaultFalse becomes true unless the low two bits equal 2: intValue 2 gives S(0,
                // false), intValue 3 gives S(1, true).
                if (n != 2) {
                    defaultFalse = true;
                }
                if (composer.S(intValue & 0x1, defaultFalse)) {
                    final w35 default1 = qz3.a;
                    final long value = ((so3)composer.j(tz3.a)).a;
                    final boolean light = ((fp3)composer.j(gp3.a)).h();
                    final double luminance = wag.g(value);
                    // b stays true only when the wag.g result lies above 0.5 while h() is true, or
                    // below 0.5 while it is false; that gives the factor 1.0f, and every other
                    // case, exactly 0.5 included, gives 0.87f.
                    if (!(light ? (luminance > 0.5) : (luminance < 0.5))) {
                        b = false;
                    }
                    // The nested lambda gets selector 3, so it runs the default branch below.
                    acg.a(default1.a(b ? 1.0f : 0.87f), sbg.g(1236486620, new ContentLambda4($content, composableLambda2, (byte)3), composer), composer, 56);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // mng.e(1) is passed as the last argument, where case 0 passes 0.
                PlayerControlsKt.renderActionRow(composableLambda2, $content, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 0: {
                if (composer.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // With no $content, only renderButtonRow runs; each path opens its own b0 key
                    // and closes it with p(false), so keep that pairing if either path is changed.
                    if ($content == null) {
                        composer.b0(1845819398);
                        PlayerControlsKt.renderButtonRow(composableLambda2, composer, 0);
                        composer.p(false);
                    }
                    else {
                        composer.b0(1845823628);
                        PlayerControlsKt.renderActionRow(composableLambda2, $content, composer, 0);
                        composer.p(false);
                    }
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The nested lambda gets selector 0, which chooses between the two row
                    // renderers.
                    psd.a(((g9e)composer.j(h9e.b)).j, sbg.g(1789628237, new ContentLambda4($content, composableLambda2, (byte)0), composer), composer, 48);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
