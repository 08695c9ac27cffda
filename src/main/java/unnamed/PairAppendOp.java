/*
 * Output stage that passes argument 0 and the Function2 in argument 1 to the editor's
 * invokeWithItem. Its shared instance is built with 0, 2 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairAppendOp extends OutputStage {
    public static final PairAppendOp INSTANCE_ZERO;

    static {
        INSTANCE_ZERO = new PairAppendOp(0, 2, 1);
    }

    public PairAppendOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void execute(final Holder2 args, final MutableListEditor editor, final GroupReader reader, final ConfigBuilder2 config, final LookupService lookup) {
        editor.invokeWithItem(args.getArg(0), (Function2)args.getArg(1));
    }
}
