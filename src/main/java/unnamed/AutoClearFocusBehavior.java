/*
 * Immutable wrapper around an int with value semantics: equals compares the wrapped ints, hashCode
 * uses Integer.hashCode, and toString gives "AutoClearFocusBehavior(value=N)".
 */
package unnamed;

public final class AutoClearFocusBehavior
{
    public final int value;
    
    public AutoClearFocusBehavior(final int value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Null or any other type is unequal. Two instances are equal exactly when their ints
        // match, so new AutoClearFocusBehavior(3) equals another built with 3.
        if (o instanceof AutoClearFocusBehavior) {
            final int value = ((AutoClearFocusBehavior)o).value;
            if (this.value != value) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return HashUtils.appendValue("AutoClearFocusBehavior(value=", this.value, ')');
    }
}
