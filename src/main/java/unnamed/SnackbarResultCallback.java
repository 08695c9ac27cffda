/*
 * When invoked, resumes the owner's continuation with a SnackbarAction. Code 0 sends Dismissed and
 * returns Boolean.TRUE; any other code sends ActionPerformed and returns Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarResultCallback implements Function0 {
	public final byte actionCode;
	public final ItemId owner;

	public SnackbarResultCallback(ItemId owner, byte actionCode) {
		this.actionCode = actionCode;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (actionCode) {
			case 0: {
				Continuation2 continuation2 = this.owner.d;
				// The continuation is resumed only when r() returns a SuspendedMarker; otherwise
				// the call just returns its value.
				if (continuation2.r() instanceof SuspendedMarker) {
					Result.Companion companion = Result.Companion;
					continuation2.resumeWith(Result.constructor_impl(SnackbarAction.Dismissed));
				}
				return Boolean.TRUE;
			}
			default: {
				Continuation2 continuation2 = this.owner.d;
				if (continuation2.r() instanceof SuspendedMarker) {
					Result.Companion companion = Result.Companion;
					continuation2.resumeWith(Result.constructor_impl(SnackbarAction.ActionPerformed));
				}
				return Unit.INSTANCE;
			}
		}
	}
}
