/*
 * One Function0 that acts as two suppliers, chosen by the kind byte set at construction. Kind 0
 * returns Dispatchers.IO; any other kind returns a new coroutine context built from four elements,
 * one of them the owner's lazily created dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplier picked by kind. Kind 0 needs owner to be an AndroidHttpEngine, otherwise the cast
 * throws ClassCastException, and it returns IoDispatcher2. Other kinds build a coroutine context.
 */
public final class EngineContextLambda implements Function0 {
    public final byte kind;
    public final iu6 owner;

    /**
     * For kinds other than 0, owner.cancelLazy must yield a Dispatcher2, or the cast throws
     * ClassCastException.
     */
    public EngineContextLambda(iu6 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        iu6 owner = this.owner;
        switch (kind) {
            // Reading settings throws NullPointerException when it is null; the returned
            // dispatcher does not depend on it.
            case 0: {
                ((AndroidHttpEngine) owner).settings.getClass();
                CoroutineDispatcher dispatcher = ThemeDefaults2.defaultShapes;
                return Dispatchers.getIO();
            }
            default: {
                // Adds an exception filter, a SilentHandler element, the owner's dispatcher from
                // cancelLazy and the name "ktor-android-context". A later plus replaces an element
                // that has the same key.
                return CoroutineContext.Element.DefaultImpls
                    .plus(
                        new DefaultExceptionFilter(null),
                        new HandlerElement(SilentHandler.INSTANCE)
                    )
                    .plus((Dispatcher2) owner.cancelLazy.getValue())
                    .plus(new CoroutineNameElement("ktor-android-context"));
            }
        }
    }
}
