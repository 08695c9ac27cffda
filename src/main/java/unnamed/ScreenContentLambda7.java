/*
 * A Function2 over a Composer that forwards captured values to CaptionStyleComposables.render each
 * time it is invoked. The constructor stores the modifier, three flags and three callbacks. invoke
 * passes them on in the order config, isEnabled, isVisible, isSelected, onClick, onLongClick,
 * onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2<Composer, Integer, Unit> {
    public final Modifier2 config;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onLongClick;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;

    public ScreenContentLambda7(Modifier2 config, boolean isEnabled, boolean isVisible, boolean isSelected, Function0<Unit> onClick, Function0<Unit> onLongClick, Function0<Unit> onDismiss, int changed) {
        this.config = config;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Unit invoke(Composer composer, Integer integer) {
        ((Integer) integer).getClass();
        // The flags come from the constant 1, not from the Integer argument, which is only checked
        // for null.
        final int changedFlags = BitMaskUtils.spreadBitPairs(1);
        CaptionStyleComposables.render(this.config, this.isEnabled, this.isVisible, this.isSelected, this.onClick, this.onLongClick, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
