/*
 * SharingStarted policy whose command flow transforms the given IntStateFlow through a
 * FlowCollectJob, wraps the result with a CoroutineTask and hands it to AppInfo.shareIn. All
 * instances compare equal and share one hash code.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WhileSubscribedStarted implements SharingStarted {
    @Override
    public final Flow command(IntStateFlow intStateFlow) {
        FlowCollectJob collectJob = new FlowCollectJob(this, null);
        int capacity = FlowDefaults.capacity;
        ChannelFlowTransform channelFlow = new ChannelFlowTransform(collectJob, intStateFlow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        CoroutineTask coroutineTask = new CoroutineTask(2, null, (byte) 9);
        return AppInfo.shareIn(new FlowCollectorWrapper(channelFlow, coroutineTask, (byte) 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedStarted) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE and the second term is 0, so each
        // instance hashes to -2147483648, which matches equals treating all instances as equal.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        // Nothing is added between createListBuilder and build, so the list is empty and only the
        // prefix and the closing parenthesis surround its rendering.
        List listBuild = CollectionsKt.build(CollectionsKt.createListBuilder(2));
        return ConversionUtils.appendStringAndChar(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionsKt.r((Iterable) listBuild, null, null, null, null, 63), ')');
    }
}
