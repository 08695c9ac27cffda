/*
 * Three composable bodies that nest by type and all share one content object. Type 0 passes a
 * remembered type-1 instance to AppHelpers.ToggleWrapper. Type 1 passes a color built from
 * 0xFFF5F5F5 and a remembered type-2 instance to drawIndicator. Any other type calls
 * ProjectScreens.c with content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas of the host project list screen
public final class ProjectListContent implements Function2 {
    public final byte type;
    public final FlowMode content;

    public ProjectListContent(FlowMode content, byte type) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        cv3 composer2 = (cv3) composer;
        int changed2 = ((Integer) changed).intValue();
        switch (this.type) {
            case 0: {
                // In every case the body runs only if composer.S(changed & 1, (changed & 3) != 2)
                // returns true, and otherwise composer.V() is called; e.g. changed = 2 makes the
                // second argument false.
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Each run creates a new type-1 instance that holds the same content and hands
                    // it through rememberDelayedState.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1608633833, new ProjectListContent(this.content, (byte) 1), composer2), composer2, 48, 1);
                } else {
                    composer2.V();
                }
                break;
            }
            case 1: {
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    IndicatorComposables.drawIndicator(null, null, ColorFactory.d(0xFFF5F5F5L), 0L, null, 0.0f, ComposeHelpersKt2.rememberDelayedState(1229555501, new ProjectListContent(this.content, (byte) 2), composer2), composer2, 0x180180, 59);
                } else {
                    composer2.V();
                }
                break;
            }
            default: {
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // This is the only place content is used, reached by way of types 0 and 1.
                    ProjectScreens.c(FontItemComposables.padBottom(EmptyModifier.INSTANCE), null, null, this.content, composer2, 0);
                } else {
                    composer2.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
