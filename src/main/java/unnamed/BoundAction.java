/*
 * Wraps a one-argument function and its argument as a no-argument function. In every mode, invoke
 * calls function with argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundAction implements Function0 {
	public final byte mode;
	public final Function1 function;
	public final MediaSource5 argument;

	public BoundAction(Function1 function, MediaSource5 argument, byte mode) {
		this.mode = mode;
		this.function = function;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		Unit result = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				this.function.invoke(this.argument);
				return result;
			default:
				this.function.invoke(this.argument);
				return result;
		}
	}
}
