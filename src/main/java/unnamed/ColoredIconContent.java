/*
 * Wraps composable content in one of two value providers, chosen by `variant`. Variant 0 provides
 * `iconColor` as the content color around a remembered variant-1 copy of itself. Variant 1 then
 * provides a content alpha around `content`. So one call sets the color first and the alpha inside
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredIconContent implements Function2 {
    // 0: provides the icon color, 1: provides the content alpha
    public final byte variant;
    public final long iconColor;
    public final Float vSize;
    public final Function2 content;

    /**
     * Passing the Float first selects variant 1. Only the argument order tells the two
     * constructors apart.
     */
    public ColoredIconContent(Float vSize, Function2 content, long iconColor) {
        this.variant = 1;
        this.vSize = vSize;
        this.content = content;
        this.iconColor = iconColor;
    }

    /**
     * Passing the long first selects variant 0, the outer color-providing step.
     */
    public ColoredIconContent(long iconColor, Float vSize, Function2 content) {
        this.variant = 0;
        this.iconColor = iconColor;
        this.vSize = vSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (variant) {
            case 0:
                // The composer is asked to skip when the low two bits of `changed` equal 2. The
                // second argument is then false, and the else branch jumps to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested instance carries the same three fields. Its own invoke therefore
                    // runs the alpha step inside the color provider.
                    ComposeHelpers.provideLocalValues(ContentColorLocal.local.provides(new ColorValue(iconColor)), ComposableLambdas.rememberLambda(-1624601445, new ColoredIconContent(vSize, content, iconColor), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When `vSize` is null, the alpha falls back to the alpha of `iconColor`. Each
                    // branch uses its own replace-group key, so the composer keeps their slots
                    // apart.
                    if (vSize != null) {
                        composer.startReplaceGroup(1484860324);
                        ComposeHelpers.provideLocalValues(ContentAlphaLocal.local.provides(vSize), content, composer, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1485059902);
                        ComposeHelpers.provideLocalValues(ContentAlphaLocal.local.provides(ColorValue.alpha(iconColor)), content, composer, 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
