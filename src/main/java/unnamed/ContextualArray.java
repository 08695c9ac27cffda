/*
 * TrieNodeBaseIterator subtype with no added behaviour; it passes its entry and iterator array to
 * the superclass.
 */
package unnamed;

public final class ContextualArray extends TrieNodeBaseIterator {
    public ContextualArray(TrieMapEntry trieMapEntry, IteratorBase[] iteratorBaseArr) {
        super(trieMapEntry, iteratorBaseArr);
    }
}
