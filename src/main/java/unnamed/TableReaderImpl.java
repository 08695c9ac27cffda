/*
 * Reads one row from a table source, keeps a single integer from it in ordinal, then marks the
 * reader done.
 */
package unnamed;

public final class TableReaderImpl extends BaseTableReader {
    public int ordinal;

    @Override
    public final void bind(ReaderSource tableSource, BindingStatement statement) {
        // Field order matters: three fields are skipped, the fourth is read as an int and
        // discarded, eleven more are skipped, and the sixteenth becomes ordinal.
        statement.beginRow();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.readInt();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        statement.skipField();
        this.ordinal = statement.readInt();
        this.done = true;
    }

    public TableReaderImpl(ReaderSource tableSource) {
        super(tableSource);
    }
}
