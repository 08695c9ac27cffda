/*
 * When invoked, reports the scene's startTimeMs to onResult, then launches a DelayedCallCoroutine
 * on the given scope with the list state and message id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCallbackFunction implements Function0 {
    public final Function1 onResult;
    public final AiRemovalGuideScene scene;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final int messageId;

    public LaunchCallbackFunction(Function1 function1, AiRemovalGuideScene aiRemovalGuideScene, CoroutineScope coroutineScope, LazyListState listState2, int i) {
        this.onResult = function1;
        this.scene = aiRemovalGuideScene;
        this.scope = coroutineScope;
        this.listState = listState2;
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        Long startTimeMs = this.scene.startTimeMs;
        // onResult runs synchronously, before the coroutine is even launched.
        this.onResult.invoke(startTimeMs);
        DelayedCallCoroutine coroutine = new DelayedCallCoroutine(this.listState, this.messageId, null, (byte) 1);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
