package unnamed;

// Iterates over a flat key/value array two slots at a time and yields an
// ItemPair(owner, key, value) per step.
public final class PairIterator extends IteratorBase {
  public final PairOwner owner;

  public PairIterator(PairOwner owner) {
    super((byte) 0);
    this.owner = owner;
  }

  @Override
  public Object next() {
    int i = this.position;
    this.position = i + 2;
    Object key = this.elements[i];
    Object value = this.elements[i + 1];
    return new ItemPair(this.owner, key, value);
  }
}
