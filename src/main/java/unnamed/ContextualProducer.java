/*
 * A value stream that derives another stream from a coroutine context, a buffer size and an
 * overflow strategy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextualProducer extends ValueStream {
    ValueStream derive(CoroutineContext nestedContext, int nestedFlowBufferSize, OverflowStrategy onBufferOverflow);
}
