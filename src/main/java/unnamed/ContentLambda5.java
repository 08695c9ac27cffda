/*
 * Captures the arguments of one CopywritingTemplates.ActionButton call so that the call can be
 * replayed later as a two-argument function that takes a composer and an integer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final ContextElement owner;
    public final Function0 onClick;
    public final int titleRes;
    public final String label;
    public final ULongQuad style;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final int flags;
    public final short size;

    /**
     * size arrives as an int and is narrowed to short, so values outside -32768 to 32767 wrap
     * around.
     */
    public ContentLambda5(ContextElement owner, Function0 onClick, int titleRes, String label, ULongQuad style, boolean enabled, boolean selected, boolean visible, int flags, int size) {
        this.owner = owner;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.flags = flags;
        this.size = (short) size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is forced on before they pass through
        // ChangedFlags.update; the integer argument is only dereferenced by getClass, which throws
        // if it is null, and is otherwise ignored.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        CopywritingTemplates.ActionButton(this.owner, this.onClick, this.titleRes, this.label, this.style, this.enabled, this.selected, this.visible, composer, changedFlags, this.size);
        return Unit.INSTANCE;
    }
}
