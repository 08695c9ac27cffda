/*
 * Hands each playback event to the callback function and ignores its result; callback has to be
 * assigned before the first event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class FunctionSubscriber extends Modifier.Node implements PlaybackListener2 {
    public Function1 callback;

    @Override
    public final void onEvent(ChildLayerAccessor childLayerAccessor) {
        this.callback.invoke(childLayerAccessor);
    }
}
