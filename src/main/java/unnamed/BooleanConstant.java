/*
 * Holds one boolean as a ConstantValue whose toString is "true" or "false"; TRUE and FALSE are
 * shared instances, though the public constructor still allows new ones.
 */
package unnamed;

/**
 * Boolean constant.
 */
public final class BooleanConstant extends ConstantValue {
    public final boolean value;

    public BooleanConstant(boolean value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static final BooleanConstant TRUE = new BooleanConstant(true);
    public static final BooleanConstant FALSE = new BooleanConstant(false);
}
