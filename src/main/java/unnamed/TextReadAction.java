/*
 * Suspending flow that, when collected, runs its source function against a collector wrapping the
 * caller's one.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TextReadAction implements SuspendFlow {
    public final TaggedSuspendFunction source;
    public final Charset charset;
    public final ResponseTypeInfo typeInfo;
    public final Object body;
    public final ContentType2 contentType;

    public TextReadAction(TaggedSuspendFunction source, ContentType2 contentType, Charset charset, ResponseTypeInfo typeInfo, Object body) {
        this.source = source;
        this.contentType = contentType;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.body = body;
    }

    @Override // unnamed.SuspendFlow
    public final Object collect(SuspendFlowCollector collector, Continuation continuation) {
        TextEncodingCollector textEncodingCollector = new TextEncodingCollector(collector, this.contentType, this.charset, this.typeInfo, this.body);
        Object result = this.source.execute(textEncodingCollector, continuation);
        // Passes the suspension marker through unchanged so the coroutine machinery can resume
        // later; any other result is replaced by Unit, so the source's value never reaches the
        // caller.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
