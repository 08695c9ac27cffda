/*
 * An output stage that inserts each element of a list argument into an editor at consecutive
 * indices, starting from an int argument.
 */
package unnamed;

import java.util.List;

public final class AppendListOp extends OutputStage {
    /**
     * Shared instance whose constructor arguments 0, 2 and 1 pass unchanged to OutputStage.
     */
    public static final AppendListOp INSTANCE_ZERO;

    static {
        INSTANCE_ZERO = new AppendListOp(0, 2, 1);
    }

    public AppendListOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void execute(final Holder2 args, final MutableListEditor editor, final GroupReader reader,
                              final ConfigBuilder2 config, final LookupService lookup) {
        // Argument 0 is an IntBox holding the start index and argument 1 is the list. For start 3
        // and list [a, b], a is inserted and then updated at index 3, and b at index 4. An empty
        // list makes no editor calls.
        final int start = ((IntBox)args.getArg(0)).value;
        final List list = (List)args.getArg(1);
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            final Object value = list.get(i);
            final int index = start + i;
            editor.insertAt(index, value);
            editor.updateAt(index, value);
        }
    }
}
