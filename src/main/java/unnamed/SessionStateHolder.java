package unnamed;

/**
 * Holds one Serializer fixed at construction; no null check is made.
 */
public final class SessionStateHolder {
    public final Serializer state;

    public SessionStateHolder(Serializer state) {
        this.state = state;
    }
}
