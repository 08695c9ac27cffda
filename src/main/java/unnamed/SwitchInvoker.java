/*
 * Zero-argument function that builds a layout from provider: kind 0 calls buildLayout, and any
 * other kind calls buildAlternateLayout.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchInvoker implements Function0 {
    public final byte kind;
    public final LayoutProvider provider;

    public SwitchInvoker(LayoutProvider layoutProvider, byte b) {
        this.kind = b;
        this.provider = layoutProvider;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        LayoutProvider layoutProvider = this.provider;
        switch (b) {
            case 0:
                return layoutProvider.buildLayout();
            default:
                return layoutProvider.buildAlternateLayout();
        }
    }
}
