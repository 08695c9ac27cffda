/*
 * Abstract base that only passes a zero byte to its superclass constructor.
 */
package unnamed;

public abstract class AbstractByteBackedNode extends ScriptDataHelper implements Cloneable {
    protected AbstractByteBackedNode() {
        super((byte) 0);
    }
}
