/*
 * Abstract Sequence2 subclass that adds a slots array, which starts null.
 */
package unnamed;

public abstract class ZsArrayBase extends Sequence2 {
    public ArraySlot[] slots;
    public ZsArrayBase(byte kind) {
        super(kind);
    }
}
