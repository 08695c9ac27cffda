/*
 * Abstract BaseList that marks itself RandomAccess and passes false to the BaseList constructor.
 */
package unnamed;

import java.util.RandomAccess;

abstract public class RandomAccessBuffer extends BaseList implements RandomAccess {
    protected RandomAccessBuffer() {
        super(false);
    }
}
