/*
 * Index-based reader over a BackingMap in which kind2 picks the result: 0 gives the key at that
 * index, 1 a new MapEntryView for that index, and any other value gives the value.
 */
package unnamed;

public final class ArrayElementAccessor extends HashMapIterator {
    public final byte kind2;
    public final BackingMap owner;

    public ArrayElementAccessor(BackingMap backingMap, byte b) {
        super(backingMap, (byte) 0);
        this.kind2 = b;
        this.owner = backingMap;
    }

    @Override
    public final Object valueAt(int i) {
        switch (this.kind2) {
            case 0:
                return this.owner.keysArray()[i];
            case 1:
                return new MapEntryView(this.owner, i);
            default:
                return this.owner.valuesArray()[i];
        }
    }
}
