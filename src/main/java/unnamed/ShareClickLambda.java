/*
 * Holds a channel and a callback. invoke passes the stored channel unchanged to onShare and
 * returns Unit. kind is kept, but invoke never reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a share option card: passes its channel to onShare (kind 18).
 */
public final class ShareClickLambda implements Function0 {
    public final Function1 onShare;
    public final Object channel;
    public final byte kind;

    public ShareClickLambda(Function1 onShare, Object channel, byte kind) {
        this.onShare = onShare;
        this.channel = channel;
        this.kind = kind;
    }

    public final Object invoke() {
        this.onShare.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
