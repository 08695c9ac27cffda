/*
 * Function1 that takes an index, reads that position of the captured list and discards the
 * element, always returning null. The kind byte selects a branch, but every branch does the same
 * thing, so kind never changes the outcome.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    /**
     * Selects a case in invoke; values 0 to 28 have their own branches, and every other value,
     * negative bytes included, takes the default branch.
     */
    public final byte kind;
    /**
     * Only read from, never modified here. Its size bounds the indices that invoke accepts.
     */
    public final List items;

    public IndexedListGetter(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    // Every kind only fetches the item at the given index and returns null.
    @Override
    public final Object invoke(Object idx) {
        // The index must be a Number. A null index throws NullPointerException, and another type
        // throws ClassCastException before the list is touched.
        switch (kind) {
            case 0: {
                // intValue truncates fractional numbers, so a Double of 2.9 reads position 2. By
                // the List contract, an index outside 0 to size minus 1 throws
                // IndexOutOfBoundsException; with a list of three items, index 5 throws.
                items.get(((Number) idx).intValue());
                return null;
            }
            case 1: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 2: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 3: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 4: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 5: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 6: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 7: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 8: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 9: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 10: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 11: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 12: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 13: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 14: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 15: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 16: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 17: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 18: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 19: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 20: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 21: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 22: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 23: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 24: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 25: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 26: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 27: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 28: {
                items.get(((Number) idx).intValue());
                return null;
            }
            default:
                // Same read as every numbered case: the element is fetched for its bounds check
                // and then dropped.
                items.get(((Number) idx).intValue());
                return null;
        }
    }
}
