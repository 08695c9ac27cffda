/*
 * Value holder pairing a stored event id with its transport context and event, with equality,
 * hashing and toString over all three.
 */
package unnamed;

public final class PersistedEvent {
    public final long eventId;

    public final TransportContext transportContext;

    public final EventInternal event;

    public PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) obj;
        return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // Folds the long id into an int by XORing its two halves, then mixes in each field with
        // XOR and multiplication by 1000003; equal objects get equal hashes because equals uses
        // the same three values.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
