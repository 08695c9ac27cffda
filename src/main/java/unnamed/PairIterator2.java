/*
 * Walks a flat array of alternating keys and values, returning each adjacent pair as a PairEntry
 * tied to owner.
 */
package unnamed;

public final class PairIterator2 extends IteratorBase {
	public final PairOwner owner;

	public PairIterator2(PairOwner owner) {
		super((byte)1);
		this.owner = owner;
	}
	
	@Override
	public final Object next() {
		int i = this.index;
		this.index = i + 2;
		Object[] content = this.items;
		Object key = content[i];
		Object value = content[i + 1];
		PairOwner owner = this.owner;
		return new PairEntry(owner, key, value);
	}
}
