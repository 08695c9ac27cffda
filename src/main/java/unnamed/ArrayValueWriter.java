/*
 * Implements a ValueWriter whose behaviour depends on kind. Kinds 0 and 1 pass each element of an
 * Iterable or an array to the element writer held in target. Any other kind adds the value's
 * string form to the RequestAssembler under the name held in target. Null input writes nothing in
 * every branch.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Objects;

public final class ArrayValueWriter extends ValueWriter {
    // 0: writes each element of an Iterable, 1: each element of an array, 2: the value as a named string
    public final byte kind;
    public final Object target;

    /**
     * Pass kind 0 or 1 here. The default branch casts target to String, so a writer stored with
     * any other kind would fail there.
     */
    public ArrayValueWriter(ValueWriter elementAdapter, byte kind) {
        super();
        this.kind = kind;
        this.target = elementAdapter;
    }

    /**
     * Name-based writer. The null check runs before target is set, so a null name fails at
     * construction rather than at write time.
     */
    public ArrayValueWriter(String name) {
        super();
        this.kind = 2;
        Objects.requireNonNull(name, "name == null");
        this.target = name;
    }

    @Override
    public final void write(RequestAssembler w, Object value) {
        switch (this.kind) {
            case 0: {
                Iterable collection = (Iterable)value;
                if (collection != null) {
                    for (Object element : collection) {
                        ((ValueWriter)this.target).write(w, element);
                    }
                }
                return;
            }
            case 1:
                if (value != null) {
                    int length = Array.getLength(value);

                    // Array.get boxes primitive elements, so int[] and other primitive arrays work
                    // as well as object arrays. A zero-length array writes nothing.
                    for(int index = 0; index < length; ++index) {
                        ((ValueWriter)this.target).write(w, Array.get(value, index));
                    }
                }
                return;
            // Covers kind 2 and every other value that is not 0 or 1.
            default:
                if (value != null) {
                    String encodeString = value.toString();
                    // A toString that returns null is skipped instead of adding a pair with a null
                    // value.
                    if (encodeString != null) {
                        w.addPair((String) this.target, encodeString);
                    }
                }
                return;
        }
    }
}
