/*
 * An output stage that reads argument 0 as an Object array and appends each element, in array
 * order, to the list editor.
 */
package unnamed;

public final class ObjectArrayWriter extends OutputStage
{
    public static final ObjectArrayWriter DEFAULT;

    static {
        DEFAULT = new ObjectArrayWriter(0, 1, 1);
    }

    @Override
    public final void execute(final ArgumentSource argumentSource, final MutableListEditor mutableListEditor, final GroupReader groupReader, final ConfigBuilder2 configBuilder2, final LookupService lookupService) {
        // A non-array argument fails the cast and a null one fails the loop, in both cases before
        // any element is added.
        for (final Object o : (Object[])argumentSource.getObject(0)) {
            mutableListEditor.addItem(o);
        }
    }

    public ObjectArrayWriter(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
