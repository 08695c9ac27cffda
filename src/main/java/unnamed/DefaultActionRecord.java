/*
 * An md9 subclass with one shared DEFAULT instance, built with the arguments 0, 1 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultActionRecord extends md9
{
    public static final DefaultActionRecord DEFAULT;

    static {
        DEFAULT = new DefaultActionRecord(0, 1, 1);
    }

    public DefaultActionRecord(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    /**
     * Reads slot 0 of holder2 as a Function0 and passes it to c on configBuilder2.f cast to vu8;
     * the other three parameters are not read, and a slot that is not a Function0 throws
     * ClassCastException.
     */
    @Override
    public final void a(final ncb holder2, final dj1 mutableListEditor, final scc groupReader, final q4b configBuilder2, final nd9 lookupService) {
        final Function0 function = (Function0)holder2.g(0);
        ((vu8)configBuilder2.f).c(function);
    }
}
