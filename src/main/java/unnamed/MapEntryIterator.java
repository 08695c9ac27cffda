/*
 * Iterator over an array read as consecutive pairs, advancing index by 2 on each call. Mode 0
 * yields an IndexedItem of both slots, mode 1 the first slot and other modes the second. For [a,
 * b, c, d] from index 0, mode 1 returns a, then c.
 */
package unnamed;

public final class MapEntryIterator extends IteratorBase {
    public final byte mode;

    public MapEntryIterator(byte b) {
        super((byte) 0);
        this.mode = b;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object[] objArr = this.array;
                return new IndexedItem(objArr[i], objArr[i + 1], (byte) 1);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
