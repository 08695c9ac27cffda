/*
 * Returns the incoming modifier, with a pointer-input element appended when enabled is true. In
 * that branch it obtains a coroutine scope and either builds a PointerEventHandlerImpl from the
 * stored inputs or reuses what $composer.P() returns. The handler is then wrapped in a
 * ComposedModifierImpl keyed on provider, layout, slop and interactive. The b0 and p(false) calls
 * come in nested pairs: one outer pair and one inside each branch.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class acc implements Function3 {
	public final boolean enabled;
	public final InputSource provider;
	public final EventEmitter layout;
	public final float slop;
	public final boolean interactive;
	public final MutableValue dragState;
	public final ValueProvider3 gesture;
	public final MutableValue onEvent;

	public acc(boolean enabled, InputSourceImpl provider, EventEmitter layout, float slop, boolean interactive, MutableValueImpl dragState, MutableValueImpl gesture, MutableValue onEvent) {
		this.enabled = enabled;
		this.provider = provider;
		this.layout = layout;
		this.slop = slop;
		this.interactive = interactive;
		this.dragState = dragState;
		this.gesture = gesture;
		this.onEvent = onEvent;
	}

	@Override
	public final Object invoke(Object $this$composed, Object composer, Object $changed) {
		ContextElement modifier = (ContextElement) $this$composed;
		cv3 $composer = (cv3) composer;
		((Integer) $changed).intValue();
		$composer.b0(1945228890);
		if (this.enabled) {
			$composer.b0(-1679801122);
			Object v1 = $composer.P();
			AiCopyTracker v2 = ComposerEmpty.EMPTY;
			// A new scope with EmptyCoroutineContext is created and passed to l0 only when P()
			// returns ComposerEmpty.EMPTY; otherwise the value P() returned is used as the scope.
			if (v1 == v2) {
				v1 = ComposeStateHelpers.i(EmptyCoroutineContext.INSTANCE, $composer);
				$composer.l0(v1);
			}
			c44 coroutineScope = (c44) v1;
			boolean interactive = this.interactive;
			float slop = this.slop;
			Object[] keys = new Object[]{this.provider, this.layout, Float.valueOf(slop), Boolean.valueOf(interactive)};
			boolean invalid = $composer.g(interactive) | $composer.c(slop);
			MutableValue dragState = this.dragState;
			invalid = invalid | $composer.f(dragState);
			ValueProvider3 gesture = this.gesture;
			invalid = invalid | $composer.f(gesture);
			invalid = (invalid | $composer.h(coroutineScope)) | $composer.h(this.provider);
			MutableValue onEvent = this.onEvent;
			invalid = invalid | $composer.f(onEvent);
			v1 = $composer.P();
			// The handler is rebuilt and passed to l0 when any composer check set invalid or P()
			// returned EMPTY. Otherwise the value from P() is reused as the handler.
			if (!(invalid | (v1 == v2))) {
			} else {
				v1 = new PointerEventHandlerImpl(interactive, slop, dragState, gesture, coroutineScope, this.provider, onEvent);
				$composer.l0(v1);
			}
			PointerInputMarker marker = PointerInputSupport.MARKER;
			// Whatever ends up in v1 is cast to PointerInputEventHandler, so a value reused from
			// P() must be of that type.
			modifier = modifier.plus(new ComposedModifierImpl(null, null, keys, (PointerInputEventHandler) v1, 3));
			$composer.p(false);
		} else {
			$composer.b0(-1678708124);
			$composer.p(false);
		}
		$composer.p(false);
		return modifier;
	}
}
