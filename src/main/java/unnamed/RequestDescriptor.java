/*
 * Pairs a bounds provider with a continuation and builds a debug string from both. toString reads
 * the coroutine name from the continuation's context and calls the bounds provider each time it
 * runs.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class RequestDescriptor {
    public final ContinuationHandle continuation;
    public final BoundsProvider boundsProvider;

    public RequestDescriptor(BoundsProvider boundsProvider, ContinuationHandle continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        ContinuationHandle continuation = this.continuation;
        CoroutineNameElement nameElement = (CoroutineNameElement) continuation.context.get(CoroutineNameElement.Key);
        String cname = nameElement != null ? nameElement.name : null;
        StringBuilder stringBuilder = new StringBuilder("Request@");
        // Hash in base 16; a negative hash prints with a leading minus sign.
        String hashHex = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        // A named request looks like Request@1a2b[load](currentBounds()=..., continuation=...);
        // without a name the bracketed part is left out.
        return stringBuilder.append(hashHex).append(cname != null ? ConversionUtils.concat3("[", cname, "](") : "(").append("currentBounds()=").append(this.boundsProvider.invoke()).append(", continuation=").append(continuation).append(')').toString();
    }
}
