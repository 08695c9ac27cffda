/*
 * A modifier node whose pointer handling is delegated to a node built around
 * HoverWindowPointerHandler (kind 7, pointing back at this holder). bindTo stores each bound value
 * in valueState so readers of that state see it.
 */
package unnamed;

public final class ComposeStateHolder extends DelegatingModifierNode implements LocalReaderNode, ViewBinder3 {
    public ClipboardPasteCoroutine owner;
    public final MutableState2 valueState;

    public ComposeStateHolder(ClipboardPasteCoroutine owner) {
        this.owner = owner;
        this.valueState = androidx.compose.runtime.e.d(null, StatePolicies.DEFAULT);
        delegate(PointerInputNodeFactory.create(new HoverWindowPointerHandler((byte) 7, this)));
    }

    @Override
    public final void bindTo(u39 value) {
        ((WritableState) valueState).setValue(value);
    }
}
