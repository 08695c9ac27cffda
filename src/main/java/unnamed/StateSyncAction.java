/*
 * Runs one of two actions on a RefreshableView, chosen by kind. Kind 0 attaches or removes a
 * ripple to match the ripple configuration found from the view; any other kind returns the alpha
 * for that ripple. Kind 0 builds the ripple with a kind 1 action as its alpha source, so both
 * actions work on the same view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSyncAction implements Function0 {
    public final byte kind;
    public final RefreshableView view;

    public StateSyncAction(RefreshableView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RefreshableView view = this.view;
        switch (kind) {
            case 0: {
                RippleConfiguration rippleConfiguration = (RippleConfiguration) NodeLocalLookup.find(view, ProgressDefaults.localConfiguration);
                RippleState ripple = view.ripple;
                // No configuration means no ripple, so any attached ripple is removed and the
                // field cleared; when a configuration is present, an existing ripple is kept
                // unchanged.
                if (rippleConfiguration == null) {
                    if (ripple != null) {
                        view.removeRipple(ripple);
                    }
                    view.ripple = null;
                } else if (ripple == null) {
                    ViewRefresher derivedColor = new ViewRefresher((byte) 0, view);
                    StateSyncAction rippleAlpha = new StateSyncAction(view, (byte) 1);
                    EventEmitter interactionSource = view.interactionSource;
                    boolean bounded = view.bounded;
                    float radius = view.radius;
                    ImageSizeTransform defaults = RippleDefaults.defaultRipple;
                    RippleState delegatedRipple = new RippleState(interactionSource, bounded, radius, derivedColor, rippleAlpha);
                    view.attachRipple(delegatedRipple);
                    view.ripple = delegatedRipple;
                }
                return Unit.INSTANCE;
            }
            default: {
                RippleConfiguration rippleConfiguration = (RippleConfiguration) NodeLocalLookup.find(view, ProgressDefaults.localConfiguration);
                long contentColor = ((ColorValue) NodeLocalLookup.find(view, ThemeDefaults4.localContentColor)).value;
                // In a light palette, content luminance above 0.5 picks the bright alpha and
                // anything else the dim one; for example, white content with luminance 1.0 gets
                // brightContentAlpha. A dark palette always yields darkThemeAlpha.
                return ((ColorPalette2) NodeLocalLookup.find(view, ColorDefaults.localPalette)).isLight()
                        ? ColorFactory.luminance(contentColor) > 0.5 ? ProgressDefaults.brightContentAlpha : ProgressDefaults.dimContentAlpha
                        : ProgressDefaults.darkThemeAlpha;
            }
        }
    }
}
