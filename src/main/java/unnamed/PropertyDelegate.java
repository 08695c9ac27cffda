/*
 * State value whose every read first pushes the owner's current scope into an animated store and
 * then returns the store's state value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PropertyDelegate implements StateValue {
    public Function1 keyFactory;
    public final AnimatedFloat store;
    public final ComposeCache owner;
    public Function1 valueFactory;

    public PropertyDelegate(ComposeCache owner, AnimatedFloat store, Function1 valueFactory, Function1 keyFactory) {
        this.owner = owner;
        this.store = store;
        this.valueFactory = valueFactory;
        this.keyFactory = keyFactory;
    }

    /**
     * Maps scope.key() through keyFactory to get the target. While owner.owner is active, it
     * animates from the mapped initial value to that target; otherwise it sets the target
     * directly. Both paths use the spec from valueFactory.
     */
    public final void writeValue(ComposeScope scope) {
        Object target = this.keyFactory.invoke(scope.key());
        if (owner.owner.isActive()) {
            store.updateAnimated(this.keyFactory.invoke(scope.initialValue()), target, (AnimationSpec)this.valueFactory.invoke(scope));
        } else {
            store.setTarget(target, (AnimationSpec)this.valueFactory.invoke(scope));
        }

    }

    @Override
    public final Object getValue() {
        this.writeValue(this.owner.owner.current());
        return ((MutableStateValue)this.store.state).getValue();
    }
}
