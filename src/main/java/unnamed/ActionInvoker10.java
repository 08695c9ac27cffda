/*
 * Wraps a one-argument function and a ScriptEntry as a no-argument Kotlin function whose invoke
 * passes the entry to the function and returns Unit. The kind byte picks a switch branch, but
 * every branch makes the same call, and kinds outside 0 to 7 fall through to it too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker10 implements Function0 {
	public final byte kind;
	public final Function1 action;
	public final ScriptEntry target;

	/**
	 * All three fields are final, so each invocation reuses the same function and entry.
	 */
	public ActionInvoker10(Function1 function1, ScriptEntry scriptEntry, byte kind) {
		this.kind = kind;
		action = function1;
		target = scriptEntry;
	}

	@Override
	public final Object invoke() {
		Function1 function1 = action;
		ScriptEntry scriptEntry = target;
		switch (kind) {
			case 0:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 1:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 2:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 3:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 4:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 5:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 6:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
			case 7:
				function1.invoke(scriptEntry);
				return Unit.INSTANCE;
		}
		function1.invoke(scriptEntry);
		return Unit.INSTANCE;
	}
}
