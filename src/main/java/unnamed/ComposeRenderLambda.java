/*
 * Holds every argument of OverlayComposables.render and replays them when it is invoked as a
 * two-argument composition lambda with a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final ContextElement host;
    public final OverlayStyle source;
    public final String label;
    public final IconPainter config;
    public final boolean enabled;
    public final OverlayStyle target;
    public final Function0 onClick;
    public final short changedFlags;
    public final short defaultsFlags;

    public ComposeRenderLambda(ContextElement host, OverlayStyle source, String label, IconPainter config, boolean enabled, OverlayStyle target, Function0 onClick, int changed, int defaults) {

        this.host = host;
        this.source = source;
        this.label = label;
        this.config = config;
        this.enabled = enabled;
        this.target = target;
        this.onClick = onClick;
        // Both masks are narrowed to short, so only their low 16 bits are kept. For example,
        // 0x12345 is stored as 0x2345.
        this.changedFlags = (short) changed;
        this.defaultsFlags = (short) defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The short fields widen back to int here. The changed mask gets its low bit forced to 1,
        // and the defaults mask is passed as stored.
        OverlayComposables.render(this.host, this.source, this.label, this.config, this.enabled, this.target, this.onClick, composer, DialogComposables.spreadBitPairs(this.changedFlags | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
