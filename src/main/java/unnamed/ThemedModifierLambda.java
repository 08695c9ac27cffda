/*
 * A Function3 that builds a modifier using a composer. It fetches or creates an interaction
 * source, attaches position through FlowUtils, and appends a bh3 element built from enabled, tint
 * and onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThemedModifierLambda implements Function3 {
    public final HandlerFactory position;
    public final boolean enabled;
    public final SemanticsConfig tint;
    public final Function0 onClick;

    public ThemedModifierLambda(HandlerFactory position, boolean enabled, SemanticsConfig tint, Function0 onClick) {
        this.position = position;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        dq8 composed = (dq8) obj;
        cv3 composer = (cv3) obj2;
        ((Number) obj3).intValue();
        // b0 with this fixed key at the start and p(false) at the end bracket the body.
        composer.b0(-1525724089);
        Object rememberedValue = composer.P();
        // When P returns the BufferPools.bytePool marker, Strings.readIntoNew supplies the value;
        // any other stored value is reused as the interaction source.
        rt8 interactionSource = (rt8) (rememberedValue == BufferPools.bytePool ? Strings.readIntoNew(composer) : rememberedValue);
        // The chain starts from aq8.a, and the same interactionSource goes into both
        // FlowUtils.attachIfPresent and bh3.
        dq8 then = FlowUtils.attachIfPresent(aq8.a, interactionSource, position).i(new bh3(interactionSource, null, false, enabled, null, tint, onClick));
        composer.p(false);
        return then;
    }
}
