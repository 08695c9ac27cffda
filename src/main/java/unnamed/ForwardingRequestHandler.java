package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Channel flow over an upstream flow. createHandler makes a new instance with the same upstream
 * and the given context, capacity and overflow policy. getScope returns that upstream flow.
 */
public final class ForwardingRequestHandler extends CollectingChannelFlow {

    @Override
    public final BaseChannelFlow createHandler(CoroutineContext coroutinecontext, int i, BufferOverflow bufferoverflow)
    {
        return new ForwardingRequestHandler(i, bufferoverflow, flow, coroutinecontext);
    }

    @Override
    public final Flow getScope()
    {
        return flow;
    }

    public ForwardingRequestHandler(int i, BufferOverflow bufferoverflow, Flow flow, CoroutineContext coroutinecontext)
    {
        super(i, bufferoverflow, flow, coroutinecontext);
    }
}
