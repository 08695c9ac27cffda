/*
 * Wraps a PreviewViewModel built from the initial position, two callbacks bound to this holder,
 * the default StateFactory cache and the caller's function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawerStateHolder {
    public final PreviewViewModel draggableState;

    public DrawerStateHolder(DrawerPosition initialValue, Function1 function1) {
        ImageSizeTransform createSaveableStateMap = StateFactory.defaultCache;
        this.draggableState = new PreviewViewModel(initialValue, new CompletionHandler((byte) 19, this), new TaskLambda((byte) 11, this), createSaveableStateMap, function1);
    }

    /**
     * Never returns normally despite its return type; it always throws IllegalArgumentException
     * naming this holder.
     */
    public final DensityScale throwMissingDensity() {
        String message = "The density on DrawerState (" + this
                + ") was not set. Did you use DrawerState with the Drawer composable?";
        throw new IllegalArgumentException(message.toString());
    }
}
