/*
 * Holds the policy, size, store and encoder read from a StreamSource at construction, paired with
 * a separate StreamProducer that getContent returns.
 */
package unnamed;

public final class CacheConfig extends CoreBinding {
    public final Long size;
    public final ContentType2 policy;
    public final BaseDefaults encoder;
    public final ResponseStatus store;
    public final StreamProducer key;

    public CacheConfig(StreamSource content, StreamProducer key) {
        super();
        // These calls throw NullPointerException on a null argument before any field is set; the
        // getters then return the stored values, not values read again from the source.
        content.getClass();
        key.getClass();
        this.key = key;
        this.policy = content.getPolicy();
        this.size = content.getSize();
        this.store = content.getStore();
        this.encoder = content.getEncoder();
    }

    @Override
    public final Long getSize() {
        return this.size;
    }

    @Override
    public final ContentType2 getPolicy() {
        return this.policy;
    }

    @Override
    public final BaseDefaults getEncoder() {
        return this.encoder;
    }

    @Override
    public final ResponseStatus getStore() {
        return this.store;
    }

    @Override
    public final StreamProducer getContent() {
        return this.key;
    }
}
