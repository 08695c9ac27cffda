/*
 * Wraps a Function as a Defaults3, keeping it in one public field.
 */
package unnamed;

import java.util.function.Function;

public final class FunctionAdapter2 implements Defaults3 {
    public final Function function;

    public FunctionAdapter2(Function func) {
        this.function = func;
    }
}
