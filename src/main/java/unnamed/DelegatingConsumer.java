/*
 * Adapts one argument into calls on two stored functions, choosing the behavior by the kind byte
 * fixed at construction. Kinds 0 to 2 cast the argument, wrap secondary and the argument in a new
 * task object and hand that task to primary. Kind 3 calls primary when present and then secondary,
 * and kind 4 or any other value calls primary then secondary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Function1 {

	/**
	 * Selects the branch in invoke; values outside 0 to 4 take the default branch.
	 */
	public final byte kind;
	public final Function1 primary;
	public final Function1 secondary;

	public DelegatingConsumer(Function1 primary, Function1 secondary, byte kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
            case 0 -> {
                ScriptEntry scriptEntry = (ScriptEntry) obj;
                // getClass throws NullPointerException for a null argument, so kinds 0 to 3 reject
                // null before calling either function.
                scriptEntry.getClass();
                Function1 primaryAction = this.primary;
                Function1 secondaryAction = this.secondary;
                primaryAction.invoke(new ActionLambda10(secondaryAction, scriptEntry, (byte) 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                MyVideoItem myVideoItem = (MyVideoItem) obj;
                myVideoItem.getClass();
                Function1 primaryAction = this.primary;
                Function1 secondaryAction = this.secondary;
                primaryAction.invoke(new DispatchingTask(secondaryAction, myVideoItem, (byte) 9));
                return Unit.INSTANCE;
            }
            case 2 -> {
                DynamicSubtitleStyleOption dynamicSubtitleStyleOption = (DynamicSubtitleStyleOption) obj;
                dynamicSubtitleStyleOption.getClass();
                Function1 primaryAction = this.primary;
                Function1 secondaryAction = this.secondary;
                primaryAction.invoke(new CallbackRunner5(secondaryAction, dynamicSubtitleStyleOption, (byte) 1));
                return Unit.INSTANCE;
            }
            case 3 -> {
                obj.getClass();
                Function1 primaryAction = this.primary;
                // Only kind 3 tolerates a null primary; every other kind calls it without a check.
                if (primaryAction != null) {
                    primaryAction.invoke(obj);
                }
                this.secondary.invoke(obj);
                return Unit.INSTANCE;
            }
            case 4 -> {
                this.primary.invoke(obj);
                this.secondary.invoke(obj);
                return Unit.INSTANCE;
            }
            default -> {
				this.primary.invoke(obj);
				this.secondary.invoke(obj);
				return Unit.INSTANCE;
			}
		}
	}
}
