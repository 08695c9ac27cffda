/*
 * MultiHolder subclass that only forwards its kind and flag upward.
 */
package unnamed;

public final class FlagAction extends MultiHolder {
    public FlagAction(byte kind, boolean flag) {
        super(kind, flag);
    }
}
