/*
 * Lazy layout content built by running a caller's builder block on the new instance. That block
 * registers intervals with itemProvider through addItem, addItemWithKey or the addFooter helper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy layout content that collects its intervals from the builder function
 * passed to the constructor.
 */
public final class LazyLayoutBuilder extends androidx.compose.foundation.lazy.layout.b {

    /** Used by {@link #addItem} when no function is given, and by {@link #addItemWithKey}. */
    public static final SwitchFunction22 DEFAULT_ITEM_CONTENT = new SwitchFunction22((byte) 14);

    /**
     * Field initializers run before the constructor body, so the builder block can already use
     * both of these fields.
     */
    public final LineProvider itemsDelegate = new LineProvider(this);
    public final SurfaceEvent itemProvider = new SurfaceEvent((byte) 9);
    public boolean footerSet;

    public LazyLayoutBuilder(Function1 builder) {
        builder.invoke(this);
    }

    @Override
    public final SurfaceEvent b() {
        return this.itemProvider;
    }

    /**
     * Adds a one-item interval. A null key stays null, a null value is still wrapped, and a null
     * function falls back to DEFAULT_ITEM_CONTENT.
     */
    public final void addItem(Object key, Function1 function, ConfigValueFactory value, ComposableLambda2 content) {
        ActionHandler keyWrapper = key != null ? new ActionHandler((byte) 13, key) : null;
        Function2 actionLambda = function != null ? new ComposeActionLambda3(function, (byte) 2) : DEFAULT_ITEM_CONTENT;
        ActionHandler valueWrapper = new ActionHandler((byte) 13, value);
        ComposableLambda2 bodyLambda = new ComposableLambda2(-291643851, new ComposableSlotLambda2(content, (byte) 0), true);
        SearchFeedbackRule contentItem = new SearchFeedbackRule(keyWrapper, actionLambda, valueWrapper, bodyLambda);
        this.itemProvider.addInterval(1, contentItem);
        // Records only whether any addItem call received a function; it is never reset.
        if (function != null) {
            this.footerSet = true;
        }
    }

    /**
     * Adds count items that share one entry, and the key and value functions are passed in
     * unwrapped.
     */
    public final void addItemWithKey(int count, Function1 keyFunction, Function1 valueFunction, ComposableLambda2 content) {
        SearchFeedbackRule contentItem = new SearchFeedbackRule(keyFunction, DEFAULT_ITEM_CONTENT, valueFunction, content);
        this.itemProvider.addInterval(count, contentItem);
    }

    public static void addFooter(LazyLayoutBuilder receiver, Function1 function, ComposableLambda2 content, int mask) {
        Object key;
        // Bit 1 of mask makes the key null, otherwise the key is "footer"; bit 2 drops the
        // function. For example, mask 3 gives a null key and no function, while mask 0 keeps
        // "footer" and the function.
        if ((mask & 1) != 0) {
            key = null;
        } else {
            key = "footer";
        }
        function = (mask & 2) != 0 ? null : function;
        receiver.addItem(key, function, null, content);
    }
}
