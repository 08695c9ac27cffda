/*
 * SelfProvider that holds a TaggedDelegate2 owner; getSelf returns this wrapper itself, not the
 * owner.
 */
package unnamed;

public final class SelfReference implements SelfProvider {
    public final TaggedDelegate2 owner;

    public SelfReference(TaggedDelegate2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
