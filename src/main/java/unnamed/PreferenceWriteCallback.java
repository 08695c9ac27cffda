/*
 * A one-argument callback that writes one setting for a text element through PackagingKeywords,
 * keyed by the element's id, and then passes the element to a follow-up callback. In mode 0 the
 * argument is a Long duration. In any other mode it is a Boolean always-display flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceWriteCallback implements Function1 {
    public final byte mode;
    public final PackagingKeywords editor;
    public final TextElementItem key;
    public final Function1 callback;

    public PreferenceWriteCallback(PackagingKeywords editor, TextElementItem key, Function1 callback, byte mode) {
        this.mode = mode;
        this.editor = editor;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Function1 callback = this.callback;
        TextElementItem key = this.key;
        PackagingKeywords editor = this.editor;
        switch (mode) {
            case 0:
                // A null Long is passed to setDuration unchanged, whereas in the other branch a
                // null argument throws when unboxed.
                editor.setDuration((Long) obj, key.getId());
                callback.invoke(key);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                editor.setAlwaysDisplay(key.getId(), booleanValue);
                callback.invoke(key);
                return Unit.INSTANCE;
        }
    }
}
