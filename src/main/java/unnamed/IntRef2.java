/*
 * A mutable int holder that starts at 0; its toString shows the value and the identity hash code
 * in hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

/**
 * kotlin ref.IntRef的替代类
 */
public final class IntRef2 {
    public int element = 0;

    @Override
    public final String toString() {
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), CharsKt.checkRadix(16));
    }
}
