package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionSubscriber extends ModifierNode implements PlaybackListener2 {
    public Function1 callback;

    @Override
    public final void onEvent(ChildLayerAccessor childLayerAccessor) {
        this.callback.invoke(childLayerAccessor);
    }
}
