/*
 * Presents a MutableStateFlow as a read-only flow, forwarding collect and getValue to it. derive
 * returns this same wrapper when the requested buffering changes nothing, and otherwise fuses
 * through ChannelKt.fuseStateFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingFlow implements DialogFactory, Flow, ContextualProducer {
    public final MutableStateFlow upstream;

    public DelegatingFlow(MutableStateFlow mutableStateFlow) {
        this.upstream = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }

    @Override
    public final Flow derive(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // A capacity of 0, 1 or -2 with DROP_OLDEST keeps this wrapper; for example (1,
        // DROP_OLDEST) returns this, while (64, DROP_OLDEST) or (1, SUSPEND) is fused.
        return ((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST ? this : ChannelKt.fuseStateFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
