/*
 * Deferred call that redraws BackgroundEditorPanel with the fourteen values captured at
 * construction plus three integers derived from the stored shorts. Of its two arguments it uses
 * only the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyleRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final AiAvatarBackgroundState iconSpec;
    public final dq8 modifier;
    public final boolean selected;
    public final boolean pressed;
    public final boolean focused;
    public final boolean hovered;
    public final PanelOptions shape;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    public final short paddingDp;
    public final short marginDp;
    public final short elevationDp;

    public StyleRenderer(String title, String subtitle, boolean enabled, AiAvatarBackgroundState iconSpec,
                         dq8 modifier, boolean selected, boolean pressed, boolean focused,
                         boolean hovered, PanelOptions shape, boolean expanded, Function0 onClick,
                         Function0 onLongClick, Function1 onValueChange, int paddingDp, int marginDp,
                         int elevationDp) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.iconSpec = iconSpec;
        this.modifier = modifier;
        this.selected = selected;
        this.pressed = pressed;
        this.focused = focused;
        this.hovered = hovered;
        this.shape = shape;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        // The three int parameters are narrowed to short, so values outside -32768 to 32767 wrap:
        // 40000 is stored as -25536.
        this.paddingDp = (short) paddingDp;
        this.marginDp = (short) marginDp;
        this.elevationDp = (short) elevationDp;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        cv3 composer = (cv3) o;
        ((Integer) o2).getClass();
        // paddingDp has its low bit forced on before going through mng.e, so 6 becomes 7. marginDp
        // goes through mng.e unchanged, and elevationDp is passed raw, sign-extended back to int.
        int changed = mng.e(this.paddingDp | 1);
        int changed1 = mng.e(this.marginDp);
        int elevation = this.elevationDp;
        ComputePowerUiKt.BackgroundEditorPanel(this.title, this.subtitle, this.enabled, this.iconSpec, this.modifier, this.selected, this.pressed, this.focused, this.hovered, this.shape, this.expanded, this.onClick, this.onLongClick, this.onValueChange, composer, changed, changed1, elevation);
        return Unit.INSTANCE;
    }
}
