/*
 * An immutable ValueWithFlag that pairs any object with a boolean; both are fixed at construction
 * and returned unchanged.
 */
package unnamed;

/**
 * 带flag字段的值封装类
 */
public final class FlaggedValue implements ValueWithFlag {

    public final Object value;

    public final boolean flag;

    public FlaggedValue(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
