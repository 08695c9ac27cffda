/*
 * An abstract subclass of FontCharMapping that passes its boolean flag straight to the parent
 * constructor.
 */
package unnamed;

public abstract class BooleanBackedBase extends FontCharMapping {

    public BooleanBackedBase(boolean flag) {
        super(flag);
    }
}
