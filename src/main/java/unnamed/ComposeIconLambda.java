/*
 * A Compose content lambda of three arguments (color, composer, change flags) whose kind byte
 * chooses which captured object is drawn as an icon. Kind 0 draws the leading icon of an
 * IconContentHolder tinted with the given color, kind 1 draws a Drawable and any other kind draws
 * the icon of a RemoteAction. Each branch either renders or, when the composer allows skipping,
 * calls skipToGroupEnd and returns Unit.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeIconLambda implements Function3 {
    
    public final byte kind;
    /**
     * Its type depends on kind, as listed above; the wrong pairing fails with ClassCastException
     * in invoke.
     */
    public final Object captured;

    public ComposeIconLambda(byte kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                long color = ((ColorValue) colorArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1 and 2 of changed are still 0 when the caller did not know if color
                // changed; the composer is then asked, setting 4 when it changed or 2 when it did
                // not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }

                // For example changed = 2 gives 2 & 0x13 = 2, which is not 18, so the second
                // argument is true; changed = 18 makes it false.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Shifting by 3 and masking with 0x70 moves the color's change bits into the
                    // callee's slot, e.g. changed = 4 passes 32.
                    ComposeHelpers2.themedAttributeColor(((IconContentHolder) captured).leadingIcon, color, composer, changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Color is unboxed but not used here; the flags 48 passed to drawableImage are fixed.
            case 1: {
                long color = ((ColorValue) colorArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    CollectionConstructor.enumMappings.drawableImage((Drawable) captured, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 and 1.
            default: {
                long color = ((ColorValue) colorArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    CollectionConstructor.enumMappings.iconImage(((RemoteAction) captured).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
