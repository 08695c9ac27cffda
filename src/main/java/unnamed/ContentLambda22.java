/*
 * Compose content lambda that re-invokes one of four composables, chosen by the kind byte:
 * settingRow for 0, modeToggle for 1, primaryButton for 2 and secondaryButton otherwise. Each
 * receives the stored modifier, click handler, enabled state and boolean, plus the composer passed
 * in as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda22 implements Function2 {
    public final byte kind;
    public final Modifier content;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final boolean flag;

    /**
     * Produces kind 1; a non-zero int flag becomes true.
     */
    public ContentLambda22(int flags, int flag, Modifier content, Function0 onClick, boolean enabled) {
        super();
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.flag = flag != 0;
    }

    /**
     * Takes the kind directly; any byte other than 0, 1 or 2 ends in the default branch.
     */
    public ContentLambda22(Modifier content, boolean enabled, boolean flag, Function0 onClick, int flags, byte dispatchId) {
        this.kind = dispatchId;
        this.content = content;
        this.enabled = enabled;
        this.flag = flag;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ContentLambda22(boolean enabled, boolean flag, Function0 onClick, Modifier content, int flags) {
        super();
        this.kind = 0;
        this.enabled = enabled;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object owner, Object menu) {
        // The second argument must be a non-null Integer: each branch casts it and calls getClass,
        // which throws otherwise, but its value is never read. The callee instead gets the stored
        // flags with the lowest bit set, so flags 4 becomes 5.
        byte dispatchId = this.kind;
        switch(dispatchId) {
            case 0: {
                ((Integer) menu).getClass();
                DynamicSubtitleSettingsKt.settingRow(DialogComposables.updateChangedFlags(this.flags | 1), ((Composer) owner), this.content, this.onClick, this.enabled, this.flag);

                return Unit.INSTANCE;
            }

            case 1: {
                ((Integer) menu).getClass();
                // modeToggle takes the boolean as an int, 1 for true and 0 for false.
                CameraUiComponents.modeToggle(DialogComposables.updateChangedFlags(this.flags | 1), (this.flag ? 1 : 0), ((Composer) owner), this.content, this.onClick, this.enabled);

                return Unit.INSTANCE;
            }

            case 2: {
                ((Integer) menu).getClass();
                CameraUiComponents.primaryButton(DialogComposables.updateChangedFlags(this.flags | 1), ((Composer) owner), this.content, this.onClick, this.enabled, this.flag);

                return Unit.INSTANCE;
            }

            default: {
                ((Integer) menu).getClass();
                CameraUiComponents.secondaryButton(DialogComposables.updateChangedFlags(this.flags | 1), ((Composer) owner), this.content, this.onClick, this.enabled, this.flag);

                return Unit.INSTANCE;
            }
        }
    }
}
