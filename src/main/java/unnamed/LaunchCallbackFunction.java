package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchCallbackFunction implements Function0 {
    public final Function1 onResult;
    public final AiRemovalGuideScene scene;
    public final c44 scope;
    public final ListState2 listState;
    public final int messageId;

    public LaunchCallbackFunction(Function1 function1, AiRemovalGuideScene aiRemovalGuideScene, c44 coroutineScope, ListState2 listState2, int i) {
        this.onResult = function1;
        this.scene = aiRemovalGuideScene;
        this.scope = coroutineScope;
        this.listState = listState2;
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        Long startTimeMs = this.scene.startTimeMs;
        this.onResult.invoke(startTimeMs);
        DelayedCallCoroutine coroutine = new DelayedCallCoroutine(this.listState, this.messageId, null, (byte) 1);
        // Started in scope with listState and messageId captured at construction time.
        fp2.c(this.scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
