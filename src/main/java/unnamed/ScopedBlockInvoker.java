/*
 * Two-argument callback that runs one of nine render functions with a stored element and function,
 * chosen by kind. invoke casts its first argument to Composer and ignores the second; each branch
 * passes flags from ComposeSupport.updateChangedFlags, using 1 for most kinds, 55 for kind 6 and 7
 * for kind 7. The two constructors differ only in parameter order, and both drop the flags
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedBlockInvoker implements Function2 {
    /**
     * Passed unchanged as the last argument of every render call.
     */
    public final Function1 function;
    public final ContextElement element;
    /**
     * Selects the render target; any value above 7 falls to ElementTile.
     */
    public final byte kind;

    @Override
    public final Object invoke(final Object composer, final Object changed){
        // A non-Composer first argument fails this cast before any branch runs.
        Composer currentComposer = (Composer)composer;
        switch(kind){
            case 0:
                ElementView.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 1:
                ElementItem.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 2:
                ElementEntry.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 3:
                ElementBlock.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 4:
                ElementBlock.renderVariant(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 5:
                ComposeSupport.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 use the fixed flag values 55 and 7; no branch reads the
                // constructor's flags.
                ElementSection.render(ComposeSupport.updateChangedFlags(55), currentComposer, element, function);
                return Unit.INSTANCE;
            case 7:
                ElementPane.render(ComposeSupport.updateChangedFlags(7), currentComposer, element, function);
                return Unit.INSTANCE;
            default:
                ElementTile.render(ComposeSupport.updateChangedFlags(1), currentComposer, element, function);
                return Unit.INSTANCE;
        }
    }

    public ScopedBlockInvoker(ContextElement element, Function1 function, int flags, byte kind) {
        super();
        this.kind = kind;
        this.element = element;
        this.function = function;
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped, so the overloads
     * resolve by argument type.
     */
    public ScopedBlockInvoker(Function1 function, ContextElement element, int flags, byte kind) {
        super();
        this.kind = kind;
        this.function = function;
        this.element = element;
    }

}
