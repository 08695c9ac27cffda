/*
 * Holds one TaggedHolder2, set at construction and never reassigned.
 */
package unnamed;

public final class DelegateHolder {
    public final TaggedHolder2 delegate;

    public DelegateHolder(TaggedHolder2 taggedHolder2) {
        this.delegate = taggedHolder2;
    }
}
