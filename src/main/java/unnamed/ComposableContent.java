/*
 * Holds every argument for a dialog and, when invoked with a Composer, passes them unchanged to
 * DialogStyles.ShowDialog. The only changes are to the flags: bit 0 is forced on in flags before
 * spreadBitPairs, and layoutFlags is narrowed to a short.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String label;
    public final Function0 onDismiss;
    public final long timeoutMillis;
    public final boolean dismissable;
    public final FontFamily2 style;
    public final int flags;
    /**
     * The constructor casts the int to short, so only the low 16 bits survive. For example,
     * 0x10001 is stored as 1.
     */
    public final short layoutFlags;

    public ComposableContent(final String title, final String subtitle, final String description, final Function0 onPrimaryClick, final Function0 onSecondaryClick, final String label, final Function0 onDismiss, final long timeoutMillis, final boolean dismissable, final FontFamily2 style, final int flags, final int layoutFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.label = label;
        this.onDismiss = onDismiss;
        this.timeoutMillis = timeoutMillis;
        this.dismissable = dismissable;
        this.style = style;
        this.flags = flags;
        this.layoutFlags = (short)layoutFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the first argument is used; o2 is ignored.
        final Composer composer = (Composer)o;
        // Bit 0 is set before the spread, so flags of 0 and 1 give the same changed value.
        final int changed = DialogComposables.spreadBitPairs(this.flags | 0x1);
        DialogStyles.ShowDialog(this.title, this.subtitle, this.description, this.onPrimaryClick, this.onSecondaryClick, this.label, this.onDismiss, this.timeoutMillis, this.dismissable, this.style, composer, changed, this.layoutFlags);
        return Unit.INSTANCE;
    }
}
