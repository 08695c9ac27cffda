/*
 * Iterator that yields only those elements of a source iterator that pass a test, looking one
 * element ahead. Mode 0 tests each element with a FilterPredicate. Mode 1 walks a
 * SetFilterSource's items and keeps those that its allowed collection contains. hasNext finds the
 * next match and caches it in nextItem and the state field; next hands out that cached element and
 * clears it, so repeated hasNext calls skip nothing.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator extends ByteIteratorBase {
    public byte mode;
    public Iterator iterator;
    public Object source;
    /**
     * Holds 2 at first and again after each next(), 4 while a search runs, 3 once the source is
     * exhausted and 1 while nextItem holds a match. Other values are mapped through
     * ExceptionFactory.stateCode.
     */
    public int state = 2;
    public Object nextItem;

    public FilteredIterator(Iterator itemStream, FilterPredicate lookupService) {
        this();
        this.mode = (byte) 0;
        this.iterator = itemStream;
        this.source = lookupService;
    }

    public FilteredIterator() {
        super((byte) 0);
    }

    public FilteredIterator(SetFilterSource setFilterSource) {
        this();
        this.mode = (byte) 1;
        this.source = setFilterSource;
        this.iterator = setFilterSource.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        Object nextItem = null;
        int i = this.state;
        // A state of 4 means hasNext was entered again while a search was still running, which
        // leads to throwIllegalState.
        if (i != 4) {
            // Codes 0 and 2 from stateCode answer at once; any other code falls through to a new
            // search.
            switch (ExceptionFactory.stateCode(i)) {
                case 0:
                    return true;
                case 2:
                    return false;
            }
            // mark as computing until the next matching element is found
            this.state = 4;
            Iterator<Object> iter = this.iterator;
            switch (this.mode) {
                case 0:
                    while (true) {
                        if (iter.hasNext()) {
                            nextItem = iter.next();
                            boolean matched = ((FilterPredicate) this.source).apply(nextItem);
                            // A rejected element is dropped and the loop keeps reading.
                            if (!matched) {
                                nextItem = null;
                            } else {
                                break;
                            }
                        } else {
                            this.state = 3;
                            break;
                        }
                    }
                    break;
                default:
                    while (true) {
                        if (iter.hasNext()) {
                            nextItem = iter.next();
                            boolean m = ((SetFilterSource) this.source).allowed.contains(nextItem);
                            if (!m) {
                                nextItem = null;
                            } else {
                                break;
                            }
                        } else {
                            this.state = 3;
                            break;
                        }
                    }
                    break;
            }
            // nextItem is null when the source ran out, so an exhausted iterator caches nothing.
            this.nextItem = nextItem;
            if (this.state == 3) {
                return false;
            }
            this.state = 1;
            return true;
        }
        ErrorThrowers.throwIllegalState();
        return false;
    }

    @Override
    public final Object next() {
        // next() relies on hasNext to fill nextItem. Setting state back to 2 marks the cached
        // element as consumed.
        if (hasNext()) {
            this.state = 2;
            Object nextItem = this.nextItem;
            this.nextItem = null;
            return nextItem;
        }
        // Reached when no match remains; the return after it runs only if that call returns
        // normally.
        InsetsApplier.throwNoSuchElement();
        return null;
    }
}
