/*
 * Builds a modifier chain for one item: starting from EmptyModifier, it attaches a remembered
 * emitter together with the stored state through FlowUtils.attachIfPresent, then appends a
 * selectable element when mode is 0 or a toggleable element for any other mode. All inputs are
 * fixed in the constructor; each invoke call reuses the emitter held in the composer's slot.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeSwitchFunction implements Function3 {

    public final Function content;
    public final SemanticsConfig modifier;
    public final boolean isFirst;
    public final boolean isLast;
    public final HandlerFactory state;
    public final byte mode;

    public ComposeSwitchFunction(HandlerFactory state, boolean isFirst, boolean isLast, SemanticsConfig modifier, Function content, byte mode) {
        this.mode = mode;
        this.state = state;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object arg2, Object changed) {
        byte mode = this.mode;
        ContextElement receiverContext = (ContextElement) receiver;
        Function contentFn = this.content;
        Composer composer = (Composer) arg2;
        ((Number) changed).intValue();
        composer.b0(-1525724089);

        EmptyModifier inputModifier = EmptyModifier.INSTANCE;
        // BufferPools.bytePool is the marker for a slot that holds nothing yet, compared by
        // identity.
        AiCopyTracker emptyMarker = BufferPools.bytePool;
        Object nextSlot = composer.P();
        // a fresh value is created when nothing has been remembered yet
        EventEmitter emitter = (EventEmitter) (nextSlot == emptyMarker ? ConversionUtils.readIntoNew(composer) : nextSlot);

        HandlerFactory state = this.state;
        ContextElement transformed = FlowUtils.attachIfPresent(inputModifier, emitter, state);
        SemanticsConfig modifier = this.modifier;
        boolean isFirst = this.isFirst;
        boolean isLast = this.isLast;
        ContextElement result;
        // content must be a Function0 when mode is 0 and a Function1 otherwise; a mismatch fails
        // with ClassCastException at the cast.
        if (mode == 0) {
            Function0 typedContent = (Function0) contentFn;
            SelectableElement elem = new SelectableElement(isFirst, emitter, null, isLast, modifier, typedContent);
            result = transformed.plus(elem);
        } else {
            Function1 typedContent = (Function1) contentFn;
            // The toggleable element takes one extra argument that the selectable one lacks,
            // passed as false here.
            ToggleableElement elem = new ToggleableElement(isFirst, emitter, null, false, isLast, modifier, typedContent);
            result = transformed.plus(elem);
        }

        composer.p(false);
        return result;
    }
}
