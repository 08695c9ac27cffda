/*
 * A Flow whose collect runs the upstream suspend function. Upstream receives a CircularStack that
 * wraps the collector together with the charset, type info and interceptors. Mode 0 builds that
 * wrapper with tag 0, and any other mode uses tag 1. Apart from that tag, both branches are
 * identical.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ModeDispatcher implements Flow {
    public final byte mode;
    public final Charset charset;
    public final StreamProducer interceptors;
    public final TaggedSuspendFunction upstream;
    public final TypeInfo typeInfo;

    public ModeDispatcher(TaggedSuspendFunction taggedSuspendFunction, Charset charset, TypeInfo typeInfo, StreamProducer streamProducer, byte b) {
        this.mode = b;
        this.upstream = taggedSuspendFunction;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.interceptors = streamProducer;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte b = this.mode;
        TaggedSuspendFunction taggedSuspendFunction = this.upstream;
        switch (b) {
            case 0:
                StreamProducer streamProducer = this.interceptors;
                Charset charset = this.charset;
                TypeInfo typeInfo = this.typeInfo;
                Object execute = taggedSuspendFunction.execute(
                    new CircularStack(collector, charset, typeInfo, streamProducer, (byte) 0), continuation);
                // The suspension marker must be returned as is so the coroutine resumes later.
                // Returning Unit here would report completion while upstream is still running.
                if (execute == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute;
                }
                return Unit.INSTANCE;
            // Every nonzero mode lands here, not just 1.
            default:
                StreamProducer streamProducer2 = this.interceptors;
                Charset charset2 = this.charset;
                TypeInfo typeInfo2 = this.typeInfo;
                Object execute2 = taggedSuspendFunction.execute(
                    new CircularStack(collector, charset2, typeInfo2, streamProducer2, (byte) 1), continuation);
                if (execute2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute2;
                }
                return Unit.INSTANCE;
        }
    }
}
