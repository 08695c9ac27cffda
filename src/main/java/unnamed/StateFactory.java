/*
 * Remembers a DrawerStateHolder in a composition. A Function1 is remembered once, a state factory
 * is built around it, and both are handed to rememberSaveableWithInputs along with a pair built
 * from an IndexedItemConsumer and a ModeCallback. defaultCache is a single ComposeResult created
 * at class load.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StateFactory {
    public static final ComposeResult defaultCache;

    public static final DrawerStateHolder rememberDrawerState(final ComposerHandle composer) {
        final DrawerPosition position = DrawerPosition.Closed;
        Object remembered = composer.rememberedValue();
        final EmptySlot empty = ComposerConstants.EMPTY;
        // ComposerConstants.EMPTY marks a slot that was never written. The TypedDispatcher is
        // therefore created on the first composition and reused on recompositions.
        if (remembered == empty) {
            remembered = new TypedDispatcher((byte) 3);
            composer.updateRememberedValue(remembered);
        }
        final Function1 function = (Function1) remembered;
        final Object[] array = new Object[0];
        final IndexedItemConsumer indexedItemConsumer = new IndexedItemConsumer((byte) 6);
        final ModeCallback modeCallback = new ModeCallback(function, (byte) 12);
        final BoundsPair boundsPair = new BoundsPair(indexedItemConsumer, modeCallback, (byte) 18);
        // The factory is rebuilt when the composer reports the function as changed or when its
        // slot is still empty. Otherwise the remembered factory is reused.
        final boolean changed = composer.changed(function);
        Object stateFactory = composer.rememberedValue();
        if (changed || stateFactory == empty) {
            stateFactory = new ActionDispatcher8(function);
            composer.updateRememberedValue(stateFactory);
        }
        // The input array is empty. The returned state is cast to DrawerStateHolder.
        return (DrawerStateHolder) StateHolder2.rememberSaveableWithInputs(array, boundsPair, (Function0) stateFactory, composer, 0);
    }

    static {
        defaultCache = new ComposeResult(256, null, 6);
    }
}
