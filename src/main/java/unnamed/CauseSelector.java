/*
 * Stateless singleton function mapping a throwable to its cause; applying it repeatedly walks the
 * chain to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Next step of a cause-chain walk (ErrorClassifier.classifyError): a throwable's cause, or null at
 * the end of the chain.
 */
public final class CauseSelector implements Function1 {
    public static final CauseSelector INSTANCE = new CauseSelector();

    private CauseSelector() {
    }

    @Override
    public final Object invoke(Object throwable) {
        // A non-Throwable argument makes the cast throw ClassCastException.
        return ((Throwable) throwable).getCause();
    }
}
