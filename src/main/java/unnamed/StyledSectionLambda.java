/*
 * Deferred block that takes a modifier, a composer and an int. It attaches a listener built from
 * theme and colors to the modifier. It then hands that modifier, startDelay, duration and a
 * ScaffoldLayoutLambda content block to qlf.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StyledSectionLambda implements Function3 {
    public final SectionTheme theme;
    public final SectionColors colors;
    public final long startDelay;
    public final long duration;
    public final byte alpha;
    public final Function2 onHeader;
    public final Function3 onBody;
    public final Function2 onFooter;
    public final Function2 onAction;
    public final Function3 onOverlay;
    public final SourceHolder state;

    public StyledSectionLambda(SectionTheme theme, SectionColors colors, long startDelay, long duration, int alpha,
                       Function2 onHeader, Function3 onBody, Function2 onFooter,
                       Function2 onAction, Function3 onOverlay, SourceHolder state) {
        this.theme = theme;
        this.colors = colors;
        this.startDelay = startDelay;
        this.duration = duration;
        // alpha is narrowed to a byte, so 200 is stored as -56.
        this.alpha = (byte) alpha;
        this.onHeader = onHeader;
        this.onBody = onBody;
        this.onFooter = onFooter;
        this.onAction = onAction;
        this.onOverlay = onOverlay;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        dq8 after = (dq8) obj;
        cv3 composer = (cv3) obj2;
        int intValue = (Integer) obj3;
        // Only when the mask-6 bits of intValue are clear does composer.f(after) add 4 or 2. From
        // 0 this gives 4 or 2, and either way (intValue & 19) != 18 is true.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(after) ? 4 : 2;
        }
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            SectionTheme theme = this.theme;
            // The listener is rebuilt only when composer.f flags theme or colors as changed, or
            // composer.P() returns vu3.a; otherwise the saved instance is reused.
            boolean changed = composer.f(theme);
            SectionColors colors = this.colors;
            boolean changed2 = changed | composer.f(colors);
            Object value = composer.P();
            if (changed2 || value == vu3.a) {
                value = new DispatchingLambda2(theme, colors, (byte) 27);
                composer.l0(value);
            }
            Function1 listener = (Function1) value;
            dq8 withListener = after.i(new nz3(listener, c97.a));
            // The content lambda captures alpha, all five callbacks, theme and state, but not
            // colors.
            rs3 content = sbg.g(-1761194824, new ScaffoldLayoutLambda(this.alpha, this.onHeader, this.onBody, this.onFooter, theme, this.onAction, this.onOverlay, this.state), composer);
            qlf.a(withListener, null, this.startDelay, this.duration, null, 0.0f, content, composer, 1572864, 50);
        } else {
            // When composer.S returns false, composer.V() replaces the body.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
