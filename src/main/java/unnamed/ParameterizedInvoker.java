/*
 * Captures every argument of a confirm-dialog call and replays it when invoked as a two-argument
 * Kotlin function with a Composer first. invoke casts the first argument to Composer and ignores
 * the second. It then calls UiRenderers.renderConfirmDialog with the stored fields in constructor
 * order, plus a flags value derived from flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final String description;
    public final ContextElement styleConfig;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final Function2 contentBlock;
    public final long timeoutMillis;
    public final String title;
    public final boolean showIcon;
    public final String subtitle;
    public final boolean showBadge;
    public final boolean compact;
    public final int flags;
    public final short level;

    public ParameterizedInvoker(boolean enabled,
                               String title,
                               String subtitle,
                               String description,
                               Function0 primaryAction,
                               Function0 secondaryAction,
                               ContextElement styleConfig,
                               Function2 contentBlock,
                               long timeoutMillis,
                               boolean showIcon,
                               boolean showBadge,
                               boolean compact,
                               int flags,
                               int level) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.styleConfig = styleConfig;
        this.contentBlock = contentBlock;
        this.timeoutMillis = timeoutMillis;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.compact = compact;
        this.flags = flags;
        // Narrowed to short, so values outside -32768..32767 wrap; for example, 40000 is stored as
        // -25536.
        this.level = (short) level;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A first argument that is not a Composer throws ClassCastException before anything
        // renders.
        Composer composer = (Composer) o;
        // Bit 0 is always set before DialogComposables.spreadBitPairs runs; for example, flags 6
        // becomes 7 and flags 1 stays 1.
        int packedFlags = DialogComposables.spreadBitPairs(flags | 1);
        UiRenderers.renderConfirmDialog(enabled,
                title,
                subtitle,
                description,
                primaryAction,
                secondaryAction,
                styleConfig,
                contentBlock,
                timeoutMillis,
                showIcon,
                showBadge,
                compact,
                composer,
                packedFlags,
                level);
        // Unit.INSTANCE is the Kotlin value for a function with no result.
        return Unit.INSTANCE;
    }
}
