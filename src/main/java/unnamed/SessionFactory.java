/*
 * Decoder factory that builds a CoroutineRetryHandler from the session's data, the decode options,
 * and its stored resolver and dispatcher.
 */
package unnamed;

public final class SessionFactory implements ImageDecoder3 {
    @Override
    public final SuspendCallback create(SessionHolder2 sessionHolder, DecodeOptions options) {
        return new CoroutineRetryHandler(sessionHolder.data, options, this.resolver, this.dispatcher);
    }

    public final IndexedSlot resolver;
    public final DispatcherSource dispatcher;

    public SessionFactory(IndexedSlot resolver, DispatcherSource dispatcher2) {
        this.resolver = resolver;
        this.dispatcher = dispatcher2;
    }

}
